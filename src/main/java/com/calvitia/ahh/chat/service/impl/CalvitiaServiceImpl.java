/*
 * Implements CalvitiaService by forwarding each call unchanged to one CalvitiaRepository and
 * returning that repository's Observable as is. Any threading, caching or error handling therefore
 * comes from the repository, not from this class. Dagger supplies the repository twice: once
 * through the constructor, then again through the members injector, which runs after construction.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.data.protocol.CalvitiaAddrEntity;
import com.calvitia.ahh.chat.repository.CalvitiaRepository;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUpdateEntity;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class CalvitiaServiceImpl implements CalvitiaService {

    /**
     * Package-private so that CalvitiaServiceImpl_MembersInjector can assign it directly. Every
     * method reads it at call time, so a later reassignment affects every later call.
     */
    @Inject
    CalvitiaRepository repository;

    @Inject
    public CalvitiaServiceImpl(CalvitiaRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<ArrayList<CalvitiaUser>> selectAllAuthor() {
        return repository.selectAllAuthor();
    }

    @Override
    public Observable<List<CalvitiaUser>> search(String searchText) {
        return repository.search(searchText);
    }

    @Override
    public Observable<Map<String, Boolean>> requestSubscriptionState(String authorId) {
        return repository.requestSubscriptionState(authorId);
    }

    @Override
    public Observable<Map<String, Boolean>> subscriptionAuthor(String authorId) {
        return repository.subscriptionAuthor(authorId);
    }

    @Override
    public Observable<Map<String, Boolean>> unSubscriptionAuthor(String authorId) {
        return repository.unSubscriptionAuthor(authorId);
    }

    @Override
    public Observable<List<CalvitiaUpdateEntity>> requestCalvitiaUpdateItems(long entityId, long tsStore, int requestNum) {
        return repository.requestCalvitiaUpdateItems(entityId,tsStore,requestNum);
    }

    @Override
    public Observable<CalvitiaAddrEntity> requestCalvitiaAddr() {
        return repository.requestCalvitiaAddr();
    }

    @Override
    public Observable<Map<String, Integer>> requestSameIdentityCount() {
        return repository.requestSameIdentityCount();
    }
}
