/*
 * View contract that receives a URL to load in its web view.
 */
package com.melveza.home.viewHandler;

import com.melveza.base.BaseHandler;

public interface AboutUsHandler extends BaseHandler {
    void loadWebViewUrl(String url);
}
