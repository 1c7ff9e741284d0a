package com.dalberix.driver;

/**
 * Empty class with no fields or methods, so it holds no binding data.
 */
public class DataBindingInfo {
}
