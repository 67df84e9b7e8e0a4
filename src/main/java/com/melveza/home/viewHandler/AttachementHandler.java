/*
 * Marker view contract that adds no methods to BaseHandler.
 */
package com.melveza.home.viewHandler;

import com.melveza.base.BaseHandler;

public interface AttachementHandler extends BaseHandler {
}
