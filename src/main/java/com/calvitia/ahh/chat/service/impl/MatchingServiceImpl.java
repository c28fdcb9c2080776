/*
 * Implements the matching service by forwarding each call to one MatchingRepository.
 * changeMatchingState returns the repository's Observable directly. Every other method applies
 * flatMap with a new BaseFunc, so its result is whatever Observable of the declared type BaseFunc
 * yields for each repository item. The repository comes from the constructor and can be replaced
 * by field injection afterwards. All calls read the field when they run.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.MatchingRepository;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingItemsResponse;
import com.calvitia.ahh.data.protocol.matching.PurposeListResponseEntity;
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.rx.BaseFunc;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MatchingServiceImpl implements MatchingService {

    /**
     * Package-private so the members injector in this package can assign it after the constructor
     * has run.
     */
    @Inject
    MatchingRepository repository;

    @Inject
    public MatchingServiceImpl(MatchingRepository matchingRepository) {
        this.repository = matchingRepository;
    }

    @Override
    public Observable<List<ControlEntity>> searchControl(String name) {
        // The search name is passed through unchanged. flatMap merges the Observable that BaseFunc
        // returns for each repository item, and errors from it reach the subscriber.
        return repository.searchControl(name).flatMap(new BaseFunc<List<ControlEntity>>());
    }

    @Override
    public Observable<PurposeListResponseEntity> searchPurpose(String purposeApiPath) {
        // The purpose API path string is forwarded as given, and the repository decides how it is
        // used.
        return repository.searchPurpose(purposeApiPath).flatMap(new BaseFunc<PurposeListResponseEntity>());
    }

    @Override
    public Observable<PurposeResponseEntity> requestTemplateBySeq(String seq) {
        return repository.requestTemplateBySeq(seq).flatMap(new BaseFunc<PurposeResponseEntity>());
    }

    @Override
    public Observable<MatchRequestResponseEntity> requestMatching() {
        return repository.requestMatching().flatMap(new BaseFunc<MatchRequestResponseEntity>());
    }

    @Override
    public Observable<CommonResponse> changeMatchingState(String matchingId, int status) {
        // The only method here without a BaseFunc step, so callers receive the CommonResponse
        // exactly as the repository emits it.
        return repository.changeMatchingState(matchingId, status);
    }

    @Override
    public Observable<MatchingItemsResponse> requestMatchingItems(String matchingId, long fromId, long toId, int offset) {
        // matchingId, fromId, toId and offset go through unchanged. The range and offset meaning
        // belong to the repository.
        return repository.requestMatchingItems(matchingId, fromId, toId, offset).flatMap(new BaseFunc<MatchingItemsResponse>());
    }

    @Override
    public Observable<MatchingItemsResponse> requestNewerMatchingItems(String matchingId, long toId) {
        // Takes only toId, with no offset, unlike requestMatchingItems.
        return repository.requestNewerMatchingItems(matchingId, toId).flatMap(new BaseFunc<MatchingItemsResponse>());
    }

    @Override
    public Observable<MatchRequestEntity> requestMatchingDetails(String matchingId) {
        return repository.requestMatchingDetails(matchingId).flatMap(new BaseFunc<MatchRequestEntity>());
    }

    @Override
    public Observable<ArrayList<MatchRequestEntity>> requestHistroyMatching() {
        return repository.requestHistroyMatching().flatMap(new BaseFunc<ArrayList<MatchRequestEntity>>());
    }

}
