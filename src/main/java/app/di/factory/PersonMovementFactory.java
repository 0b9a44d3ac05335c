/*
 * Supplies a ReportModel2 by taking a PersonMovementModel from the provider, passing it to the
 * module's provideModel, and returning that same object after a null check. Instances are not
 * kept, so each get() goes back to the provider.
 */
package app.di.factory;

import app.mvp.contract.ReportModel2;
import com.jalverex.chat.mvp.model.PersonMovementModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonMovementFactory implements Factory<ReportModel2> {
    public final PersonMovementModule module;
    /**
     * Provider of the concrete model that is handed out under the ReportModel2 type.
     */
    public final Provider<PersonMovementModel> modelProvider;

    public PersonMovementFactory(PersonMovementModule personMovementModule, Provider<PersonMovementModel> provider) {
        this.module = personMovementModule;
        this.modelProvider = provider;
    }

    public static PersonMovementFactory create(PersonMovementModule personMovementModule, Provider<PersonMovementModel> provider) {
        return new PersonMovementFactory(personMovementModule, provider);
    }

    public static ReportModel2 providePersonMovement(PersonMovementModule personMovementModule, PersonMovementModel personMovementModel) {
        // The module is shown the model first; any value this call returns is ignored.
        personMovementModule.provideModel(personMovementModel);
        // The returned object is the argument itself, and a null argument throws
        // NullPointerException with this message.
        return (ReportModel2) Preconditions.checkNotNull(personMovementModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ReportModel2 get() {
        // The provider runs before the module is touched.
        return providePersonMovement(this.module, this.modelProvider.get());
    }
}
