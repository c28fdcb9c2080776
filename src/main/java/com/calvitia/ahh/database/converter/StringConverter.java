/*
 * Stores a list of strings in one greenDAO text column by joining the elements with commas, and
 * splits the text back into a list on read.
 */
package com.calvitia.ahh.database.converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringConverter implements PropertyConverter<ArrayList<String>, String> {
	@Override
	public ArrayList<String> convertToEntityProperty(String databaseValue) {
		if (databaseValue == null) {
			return null;
		} else {
			// An empty column gives an empty list, while a null column stays null.
			if (databaseValue.isEmpty()) {
				return new ArrayList<>();
			}
			String[] objStr = databaseValue.split(",");
			List<String> tmpNames = Arrays.asList(objStr);
			return new ArrayList<>(tmpNames);
		}
	}

	@Override
	public String convertToDatabaseValue(ArrayList<String> entityProperty) {
		if (entityProperty == null) {
			return null;
		} else {
			StringBuilder sb = new StringBuilder();
			for (String link : entityProperty) {
				// Each element gets a trailing comma, e.g. [a, b] becomes "a,b,"; split drops the
				// final empty piece, so it reads back as [a, b].
				sb.append(link).append(",");
			}
			return sb.toString();
		}
	}
}
