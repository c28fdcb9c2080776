/*
 * Binds the InputService interface to InputServiceImpl, so anything asking for InputService
 * receives the injected implementation instance unchanged.
 */
package com.calvitia.module.baselibrary.input.injection.module;

import com.calvitia.module.baselibrary.input.service.InputService;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class InputModule {

    @Provides
    public InputService provideInputService(InputServiceImpl inputService){
        return inputService;
    }

}
