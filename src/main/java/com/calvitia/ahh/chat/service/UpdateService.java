package com.calvitia.ahh.chat.service;

import com.calvitia.module.baselibrary.data.protocol.UpdateJson;

import rx.Observable;

/**
 * 应用更新信息接口
 *
 */
public interface UpdateService {

	/**
	 * 请求更新信息
	 */
	Observable<UpdateJson> requestUpdateJson();

}
