/*
 * A single no-argument callback, pager_change, for implementers to handle.
 */
package com.my.fontsforinstagram.Interfaces;

public interface home_interface {
    void pager_change();
}
