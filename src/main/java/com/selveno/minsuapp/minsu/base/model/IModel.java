/*
 * Declares a single cancel operation for model implementations.
 */
package com.selveno.minsuapp.minsu.base.model;

public interface IModel {

    void cancel();
}
