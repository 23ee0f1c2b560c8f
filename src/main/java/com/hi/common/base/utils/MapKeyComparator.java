/*
 * Orders strings by String.compareTo, i.e. lexicographically by UTF-16 code unit; a null key
 * throws NullPointerException.
 */
package com.hi.common.base.utils;

import java.util.Comparator;

public class MapKeyComparator implements Comparator<String>{

	@Override
	public int compare(String str1, String str2) {
		return str1.compareTo(str2);
	}
}
