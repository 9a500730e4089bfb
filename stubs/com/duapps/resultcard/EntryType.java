/*
 * Constant names appear verbatim in ResultPage's text.
 */
package com.duapps.resultcard;

/** Stand-in for the result-card page's entry types: how the page was reached. */
public enum EntryType {
    OUTER_SCENE,
    OUTER_FUNC
}
