package com.calvitia.ahh.chat.ui.adapter

import com.calvitia.ahh.R

/**
 * The unread conversations of a matching request (MatchingDetailUnReadFragment): session rows, the
 * same as the session list's.
 */
class MatchingDetailUnReadAdapter : SessionListAdapter(R.layout.session_list_item)
