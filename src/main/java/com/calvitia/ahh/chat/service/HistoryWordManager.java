/*
 * Keeps the search keyword history with the newest word first. The list is loaded once from
 * DiskCacheManager under a fixed key and written back in full each time a new word is added.
 */
package com.calvitia.ahh.chat.service;

import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.ArrayList;

/**
 * 历史搜索关键词列表维护类
 *
 */
public class HistoryWordManager {

	private static final String HISTORY_WORD_KEY = "history_words_key";

	private static HistoryWordManager mSingleton;

	public static HistoryWordManager shared() {
		if (mSingleton == null) {
			synchronized (HistoryWordManager.class) {
				if (mSingleton == null) {
					mSingleton = new HistoryWordManager();
				}
			}
		}
		return mSingleton;
	}

	private ArrayList<String> historyWordList;

	private HistoryWordManager() {
		historyWordList = (ArrayList<String>) DiskCacheManager.getInstance()
				.getSerializable(HISTORY_WORD_KEY);
		if (historyWordList == null) {
			historyWordList = new ArrayList<>();
		}
	}

	public ArrayList<String> getHistoryWordList() {
		return historyWordList;
	}

	public void addHotWord(String word) {
		// Adding a word that is already present changes nothing: it is not moved to the front and
		// the cache is not rewritten.
		if (!historyWordList.contains(word)) {
			historyWordList.add(0, word);

			DiskCacheManager.getInstance().put(HISTORY_WORD_KEY, historyWordList);
		}
	}
}
