/*
 * Implements UpdateService by returning UpdateRepository.requestUpdateJson unchanged, with the
 * repository supplied by Dagger.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.UpdateRepository;
import com.calvitia.ahh.chat.service.UpdateService;
import com.calvitia.module.baselibrary.data.protocol.UpdateJson;

import javax.inject.Inject;

import rx.Observable;

/**
 * update service
 */

public class UpdateServiceImpl implements UpdateService {

    /**
     * Package-private for UpdateServiceImpl_MembersInjector, which overwrites it after the
     * constructor runs when built by the factory.
     */
    @Inject
    UpdateRepository updateRepository;

    @Inject
    public UpdateServiceImpl(UpdateRepository updateRepository) {
        this.updateRepository = updateRepository;
    }

    @Override
    public Observable<UpdateJson> requestUpdateJson() {
        return updateRepository.requestUpdateJson();
    }
}
