/*
 * Holds the status text and time text for one timeline entry.
 */
package com.hi.ui.timeline

data class TimeLineModel(val status:String,val time:String)
