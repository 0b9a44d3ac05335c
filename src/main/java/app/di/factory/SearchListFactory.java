/*
 * Supplies a PayService by taking a SearchListModel from the provider, giving it to the module's
 * provideModel, and returning that same instance after a null check. Nothing is cached, so each
 * get() asks the provider again.
 */
package app.di.factory;

import app.mvp.contract.PayService;
import com.jalverex.chat.mvp.model.SearchListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchListFactory implements Factory<PayService> {
    public final SearchListModule module;
    public final Provider<SearchListModel> modelProvider;

    public SearchListFactory(SearchListModule searchListModule, Provider<SearchListModel> provider) {
        this.module = searchListModule;
        this.modelProvider = provider;
    }

    public static SearchListFactory create(SearchListModule searchListModule, Provider<SearchListModel> provider) {
        return new SearchListFactory(searchListModule, provider);
    }

    public static PayService provideSearchList(SearchListModule searchListModule, SearchListModel searchListModel) {
        // The module receives the model; any result it returns is dropped.
        searchListModule.provideModel(searchListModel);
        // The result is always the provider's object, and null from the provider throws
        // NullPointerException with this message.
        return (PayService) Preconditions.checkNotNull(searchListModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public PayService get() {
        // The provider is called before the module step.
        return provideSearchList(this.module, this.modelProvider.get());
    }
}
