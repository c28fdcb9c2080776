/*
 * Service layer that forwards emoji requests unchanged to InputRepository, adding no threading or
 * mapping.
 */
package com.calvitia.module.baselibrary.input.service.impl;

import com.calvitia.module.baselibrary.input.repository.InputRepository;
import com.calvitia.module.baselibrary.input.service.InputService;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class InputServiceImpl implements InputService {

    /**
     * Set by the constructor and set again by field injection when the factory builds this object,
     * so whatever the field holds last is what requestEmoji uses.
     */
    @Inject InputRepository repository;

    @Inject
    public InputServiceImpl(InputRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Map<String, String>> requestEmoji(String origin) {
        return repository.requestEmoji(origin);
    }

}
