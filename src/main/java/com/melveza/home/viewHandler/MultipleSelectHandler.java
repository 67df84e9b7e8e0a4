/*
 * Select-all and unselect-all actions; HomeActivityHandler.setMultipleHandler registers an
 * implementer.
 */
package com.melveza.home.viewHandler;

public interface MultipleSelectHandler {
    void selectAll();

    void unSelectAll();
}
