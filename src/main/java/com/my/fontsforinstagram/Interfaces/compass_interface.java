/*
 * Declares a single no-argument callback, position, for implementers to handle.
 */
package com.my.fontsforinstagram.Interfaces;

public interface compass_interface {
    void position();
}
