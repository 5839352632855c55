/*
 * Groups two lists of Meeting objects, and either list may be null.
 */
package com.dranorio.teaching.bean

class MeetingFavor {
    var collectLives: List<Meeting>? = null
    var collectMeetings: List<Meeting>? = null
}
