/*
 * Dagger factory that supplies a ComplaintService: it hands a HelpAndFeedbackModel from the
 * provider to HelpAndFeedbackModule.provideModel and checks the result for null.
 */
package app.di.factory;

import app.mvp.contract.ComplaintService;
import com.jalverex.chat.mvp.model.HelpAndFeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ComplaintService from HelpAndFeedbackModule.provideModel(model); nothing is cached here.
 */
public final class HelpAndFeedbackModule_ContractViewFactory implements Factory<ComplaintService> {
  public final HelpAndFeedbackModule module;

  /**
   * Consulted on each get() before the module runs, so a failure here stops provideModel from
   * being reached.
   */
  public final Provider<HelpAndFeedbackModel> modelProvider;

  public HelpAndFeedbackModule_ContractViewFactory(HelpAndFeedbackModule module, Provider<HelpAndFeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComplaintService get() {
    return provideModel(module, modelProvider.get());
  }

  public static HelpAndFeedbackModule_ContractViewFactory create(HelpAndFeedbackModule module, Provider<HelpAndFeedbackModel> modelProvider) {
    return new HelpAndFeedbackModule_ContractViewFactory(module, modelProvider);
  }

  /**
   * Returns the module's ComplaintService, or throws a NullPointerException with the message below
   * when it is null.
   */
  public static ComplaintService provideModel(HelpAndFeedbackModule instance, HelpAndFeedbackModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
