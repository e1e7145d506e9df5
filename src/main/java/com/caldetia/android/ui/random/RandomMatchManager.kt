/*
 * Runs a timed, three-stage random-match sequence on the UI thread in response to event-bus
 * events, and keeps a floating view's match flag in step with a local matching flag. A start event
 * clears any pending stage tasks and calls scheduleMatch for stage 1. Each stage may send a
 * start-match request and posts the next task 15 seconds later. The last task marks matching true,
 * posts a finish event and sends a cancel request, and schedules nothing more. Cancel and close
 * events only drop pending tasks, while the show and hide events create, reuse or dismiss the
 * floating view.
 */
package com.caldetia.android.ui.random

import com.caldetia.android.MainActivity
import com.caldetia.android.event.CancelRandomMatchEvent
import com.caldetia.android.event.CloseRandomMatchEvent
import com.caldetia.android.event.HideRandomMatchFloatEvent
import com.caldetia.android.event.RandomMatchAPIFinishEvent
import com.caldetia.android.event.RandomMatchFloatShowEvent
import com.caldetia.android.event.ShowRandomMatchFloatEvent
import com.caldetia.android.event.StartRandomMatchEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ThreadExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class RandomMatchManager(val activity: MainActivity) {
    private var floatView: RandomFloatView? = null

    var randomFloatView: RandomFloatView?
        get() = floatView
        set(value) {
            floatView = value
        }

    /**
     * Set to false by a start event and to true only by startTask; its value is copied into the
     * floating view's matchFlag each time the view is shown.
     */
    private var matching = false

    companion object {
        val log = CaldetiaLog(RandomMatchManager::class.java.simpleName)
    }

    /**
     * The stage value picks the next task, and any value other than 1 or 2 schedules startTask.
     * Traced from a start at t=0: stage two runs at 15 s, stage three at 30 s and startTask at 45
     * s, with the request sent at 15 s and 30 s.
     */
    fun scheduleMatch(stage: Int, schedule: Boolean, doMatch: Boolean) {
        if (doMatch) {
            // A new CoroutineScope is built for every request, and its callback is dispatched on
            // Main.
            ApiRequestCompatHelper.getInstance().sendHttpRequest(
                CoroutineScope(Dispatchers.Default), Dispatchers.Main,
                StartRandomMatchRequest(schedule),
                StartRandomMatchCallback(),
            )
        }
        // each stage runs the next one after 15 seconds
        if (stage == 1) {
            ThreadExecutor.runOnUIDelay(stageTwoTask, 15 * 1000L)
        } else if (stage == 2) {
            ThreadExecutor.runOnUIDelay(stageThreeTask, 15 * 1000L)
        } else {
            ThreadExecutor.runOnUIDelay(startTask, 15 * 1000L)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartRandomMatchEvent(event: StartRandomMatchEvent) {
        // Matching is reset before the chain restarts, so a shown floating view drops its match
        // state until startTask runs again.
        matching = false
        floatView?.let {
            it.matchFlag = false
        }
        // All three tasks are removed before rescheduling; without this, a restart while a stage
        // is pending would leave two chains posting in parallel.
        ThreadExecutor.removeTask(stageTwoTask)
        ThreadExecutor.removeTask(startTask)
        ThreadExecutor.removeTask(stageThreeTask)
        scheduleMatch(1, true, event.isNeedStartMatch())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartRandomMatchEvent(event: CancelRandomMatchEvent) {
        // Only pending tasks are dropped, and matching and the view's matchFlag keep their current
        // values.
        ThreadExecutor.removeTask(stageTwoTask)
        ThreadExecutor.removeTask(startTask)
        ThreadExecutor.removeTask(stageThreeTask)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseRandomMatchEvent(event: CloseRandomMatchEvent) {
        ThreadExecutor.removeTask(stageTwoTask)
        ThreadExecutor.removeTask(startTask)
        ThreadExecutor.removeTask(stageThreeTask)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFlashFloatEvent(event: HideRandomMatchFloatEvent) {
        floatView?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFlashFloatEvent(event: ShowRandomMatchFloatEvent) {
        // The view is created once and reused on later show events.
        if (floatView == null) {
            floatView = RandomFloatView(activity)
        }
        floatView!!.apply {
            matchFlag = matching
            show()
        }
        RandomMatchFloatShowEvent.post(true)
        LoggerUtils.sendRandomMiniWindowShow(event.source)
    }

    private val stageTwoTask = object : Runnable {
        override fun run() {
            scheduleMatch(2, false, true)
        }
    }

    private val stageThreeTask = object : Runnable {
        override fun run() {
            scheduleMatch(3, false, true)
        }
    }

    /**
     * This task ends the sequence, because it posts no further task.
     */
    private val startTask = object : Runnable {
        override fun run() {
            matching = true
            floatView?.matchFlag = true
            RandomMatchAPIFinishEvent.post()
            ApiRequestCompatHelper.getInstance().sendHttpRequest(
                CoroutineScope(Dispatchers.Default), Dispatchers.Main,
                CancelRandomMatchRequest(),
                CancelRandomMatchCallback()
            )
        }
    }
}
