/*
 * Wraps InputModule.provideInputService as a Factory: each get asks the implementation provider
 * for an InputServiceImpl and passes it through the module, which returns it unchanged as the
 * interface type.
 */
package com.calvitia.module.baselibrary.input.injection.module;

import com.calvitia.module.baselibrary.input.service.InputService;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputModule_ProvideInputServiceFactory implements Factory<InputService> {
  private final InputModule module;

  private final Provider<InputServiceImpl> inputServiceImplProvider;

  public InputModule_ProvideInputServiceFactory(InputModule module,
      Provider<InputServiceImpl> inputServiceImplProvider) {
    this.module = module;
    this.inputServiceImplProvider = inputServiceImplProvider;
  }

  @Override
  public InputService get() {
    // A new instance comes from the provider on every get unless that provider itself caches.
    return provideInputService(module, inputServiceImplProvider.get());
  }

  public static InputModule_ProvideInputServiceFactory create(InputModule module,
      Provider<InputServiceImpl> inputServiceImplProvider) {
    return new InputModule_ProvideInputServiceFactory(module, inputServiceImplProvider);
  }

  public static InputService provideInputService(InputModule instance,
      InputServiceImpl inputService) {
    // A null result from the module throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInputService(inputService));
  }
}
