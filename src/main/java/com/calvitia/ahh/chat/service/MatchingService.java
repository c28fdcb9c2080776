/*
 * Declares matching operations as Rx Observables. They cover starting a match request, changing
 * its state, reading its details, paging its items, fetching newer items, listing past requests,
 * and looking up templates, purposes and controls. Most of these calls are keyed by a seq string.
 */
package com.calvitia.ahh.chat.service;

import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingItemsResponse;
import com.calvitia.ahh.data.protocol.matching.PurposeListResponseEntity;
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface MatchingService {

	Observable<MatchRequestResponseEntity> requestMatching();
	
	Observable<CommonResponse> changeMatchingState(String seq, int status);
	
	Observable<MatchRequestEntity> requestMatchingDetails(String seq);
	
	Observable<MatchingItemsResponse> requestMatchingItems(String seq,long before,
			long after, int size);

	/**
	 * Takes a single lastTime bound instead of the before, after and size triple that
	 * requestMatchingItems uses.
	 */
	Observable<MatchingItemsResponse> requestNewerMatchingItems(String seq,long lastTime);
	
	Observable<ArrayList<MatchRequestEntity>> requestHistroyMatching();
	
	Observable<PurposeResponseEntity> requestTemplateBySeq(String templateseq);
	
		
	/**
	 * 搜索主题和分类
	 */
	Observable<PurposeListResponseEntity> searchPurpose(String keyword);
	
	Observable<List<ControlEntity>> searchControl(String seq);
	
}
