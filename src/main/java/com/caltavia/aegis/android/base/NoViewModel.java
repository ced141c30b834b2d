package com.caltavia.aegis.android.base;

/**
 * Type argument for screens that have no view model.
 */
public class NoViewModel {
}
