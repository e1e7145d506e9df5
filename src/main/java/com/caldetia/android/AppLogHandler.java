package com.caldetia.android;

/**
 * The receiver of the AppLog events that a TeaAgentConfig hands on (its eventSender). Nothing in
 * the app sends through it yet, so it declares no calls.
 */
public interface AppLogHandler {
}
