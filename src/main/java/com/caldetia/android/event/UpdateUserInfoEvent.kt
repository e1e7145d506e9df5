/*
 * Empty class with no properties, and its braces enclose nothing.
 */
package com.caldetia.android.event

class UpdateUserInfoEvent {}
