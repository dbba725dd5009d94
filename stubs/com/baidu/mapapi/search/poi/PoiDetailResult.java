// Stand-in for the search SDK's PoiDetailResult: a type of OnGetPoiSearchResultListener's callbacks; the stand-in
// PoiSearch has no detail or indoor search, so none is ever made.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    private PoiDetailResult() {
    }
}
