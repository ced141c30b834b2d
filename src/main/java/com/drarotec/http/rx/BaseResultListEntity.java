package com.drarotec.http.rx;

import java.util.List;

/**
 * Envelope whose data is a list.
 */
public class BaseResultListEntity<T> extends BaseResultEntity<List<T>> {
}
