/*
 * Stores a list of AhhAddress objects in one greenDAO text column as a Gson JSON array.
 */
package com.calvitia.ahh.database.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AhhAddressConverter implements PropertyConverter<ArrayList<AhhAddress>, String> {
	@Override
	public ArrayList<AhhAddress> convertToEntityProperty(String databaseValue) {
		// The anonymous TypeToken keeps the element type for Gson. Null and empty text both read
		// as null, while an empty list is written as "[]" and reads back empty.
		return TextUtils.isEmpty(databaseValue) ? null : new Gson().<ArrayList<AhhAddress>>fromJson(databaseValue, new TypeToken<ArrayList<AhhAddress>>() {
		}.getType());
	}

	@Override
	public String convertToDatabaseValue(ArrayList<AhhAddress> entityProperty) {
		return entityProperty == null ? null : new Gson().toJson(entityProperty);
	}
}
