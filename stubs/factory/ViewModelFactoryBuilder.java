package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Made-up name of androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder (the viewModelFactory {}
 * DSL), built with an unused R8 argument: hands on to the real builder.
 */
public final class ViewModelFactoryBuilder {
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    public ViewModelFactoryBuilder(int unused) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addInitializer(KClass viewModelClass, Function1 initializer) {
        builder.addInitializer(viewModelClass, (Function1<? super CreationExtras, ? extends ViewModel>) initializer);
    }

    public ViewModelProvider.Factory build() {
        return builder.build();
    }
}
