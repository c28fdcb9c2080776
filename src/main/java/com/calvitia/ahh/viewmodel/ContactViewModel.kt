/*
 * Loads paginated contact, club-contact, contact-search, stranger-search and stranger-message
 * lists through MessageRepository and publishes each page to a pair of LiveData fields, one for a
 * first page and one for later pages. Every loader follows the same path: offline posts null and
 * returns, refresh clears its cursor, the request runs in viewModelScope, and the cursor left
 * empty decides which LiveData gets the result. After a success the cursor is replaced with
 * metadata.after, so the next call with refresh false asks for the following page. Three of the
 * loaders also use a busy flag to drop calls while one of their requests is running.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.StrangerMessageModel
import com.calvitia.ahh.utils.NetUtils
import store.UserDbStore
import dao.ClubInfoDao
import kotlinx.coroutines.launch
import repository.MessageRepository
import result.ApiResult

class ContactViewModel : ViewModel() {
    /**
     * Each cursor holds metadata.after from the last successful response of its own list; null or
     * empty means the next request fetches the first page.
     */
    var contactAfterCursor: String? = null
    private var strangerAfterCursor: String? = null

    private var searchContactAfterCursor: String? = null
    private var searchStrangerAfterCursor: String? = null

    // Latest contact-search page handled, and the number of the newest search / stranger request
    private var searchContactLastPage: List<UserInfo>? = null
    private var searchContactRequestId = 0
    private var strangerRequestId = 0

    var clubAfterCursor: String? = null

    // metadata.total_count of the last contacts / club contacts response
    var contactTotalCount: Int = 0
    var clubTotalCount: Int = 0

    /**
     * Busy flags are set before the launch and cleared only after the response is handled, so a
     * second call made meanwhile returns without posting anything.
     */
    var contactLoading = false
    var clubLoading = false
    var searchStrangerLoading = false

    val clubList = MutableLiveData<List<ClubInfo>>()

    val strangerMessages = MutableLiveData<List<StrangerMessageModel>>()
    val strangerMessagesMore = MutableLiveData<List<StrangerMessageModel>>()

    val contactsRefresh = MutableLiveData<List<UserInfo>>()
    val contactsMore = MutableLiveData<List<UserInfo>>()

    val searchContactsRefresh = MutableLiveData<List<UserInfo>>()
    val searchContactsMore = MutableLiveData<List<UserInfo>>()

    val searchStrangersRefresh = MutableLiveData<List<UserInfo>>()
    val searchStrangersMore = MutableLiveData<List<UserInfo>>()

    val clubContactsRefresh = MutableLiveData<List<UserInfo>>()
    val clubContactsMore = MutableLiveData<List<UserInfo>>()

    val matchClubInfo = MutableLiveData<MatchClubInfo>()
    val userInfo = MutableLiveData<UserInfo>()


    /**
     * Pairs a user with a list of clubs for the matchClubInfo LiveData.
     */
    data class MatchClubInfo(
        val userInfo: UserInfo,
        val clubList:ArrayList<ClubInfo>,
    )

    /** The clubs the user is in, from the app's local club store, posted to clubList. */
    suspend fun getMatchClubInfo() {
        clubList.postValue(localClubs())
    }

    /** Posts the tapped user with the user's clubs to matchClubInfo. */
    fun getClubInfo(user: UserInfo) {
        matchClubInfo.postValue(MatchClubInfo(user, localClubs()))
    }

    private fun localClubs(): ArrayList<ClubInfo> =
        ClubInfoDao.box.all.mapTo(ArrayList()) {
            ClubInfo(it.clubId, it.interestName, it.icon, it.description, it.clubCategory, it.num, it.isVerified, it.interestType, it.hashId)
        }

    fun loadClubContacts(clubId: String, refresh: Boolean) {
        if(!NetUtils.hasNetwork()){
            // Posting null to the LiveData the caller expects lets an observer end its refresh or
            // load-more state even though no request was sent.
            if (refresh) clubContactsRefresh.postValue(null) else clubContactsMore.postValue(null)
            return
        }
        // The network check comes before this busy check, so an offline call still posts null
        // while a club request is running.
        if (clubLoading) return
        clubLoading = true
        // Clearing the cursor makes the branch in the response handler post to clubContactsRefresh
        // instead of clubContactsMore.
        if (refresh) clubAfterCursor = null
        val params = LinkedHashMap<String, String>()
        params["limit"] = "20"
        // With an empty clubId the request carries only limit and after, the same parameters
        // loadContacts sends.
        if (clubId.isNotEmpty()) params["club_id"] = clubId
        clubAfterCursor?.takeIf { it.isNotEmpty() }?.let { params["after"] = it }
        viewModelScope.launch {
            when (val result = MessageRepository.request { MessageRepository.api().contacts(params) }) {
                is ApiResult.ApiResultSuccess -> {
                    clubTotalCount = result.data.metadata.totalCount
                    // The target is chosen when the response arrives, not when the call was made:
                    // a call with refresh false before any page has loaded still posts to
                    // clubContactsRefresh, because the cursor is empty.
                    if (clubAfterCursor.isNullOrEmpty())
                        clubContactsRefresh.postValue(result.data.contacts)
                    else clubContactsMore.postValue(result.data.contacts)
                    // The cursor is updated after posting, so the Refresh-or-More choice above
                    // uses the cursor the request was sent with.
                    clubAfterCursor = result.data.metadata.after

                }
                else -> {
                    if (clubAfterCursor.isNullOrEmpty()) clubContactsRefresh.postValue(null)
                    else clubContactsMore.postValue(null)
                }
            }

            // The flag is cleared on both success and failure. After that, another call is
            // allowed.
            clubLoading = false
        }
    }

    fun loadContacts(refresh: Boolean) {
        if(!NetUtils.hasNetwork()){
            if (refresh) contactsRefresh.postValue(null) else contactsMore.postValue(null)
            return
        }
        if (contactLoading) return
        contactLoading = true
        if (refresh) contactAfterCursor = null
        val params = LinkedHashMap<String, String>()
        params["limit"] = "20"
        contactAfterCursor?.takeIf { it.isNotEmpty() }?.let { params["after"] = it }
        viewModelScope.launch {
            when (val result = MessageRepository.request { MessageRepository.api().contacts(params) }) {
                is ApiResult.ApiResultSuccess -> {
                    contactTotalCount = result.data.metadata.totalCount
                    if (contactAfterCursor.isNullOrEmpty())
                        contactsRefresh.postValue(result.data.contacts)
                    else contactsMore.postValue(result.data.contacts)
                    contactAfterCursor = result.data.metadata.after
                    // Only this contacts loader saves each fetched page to the local user store,
                    // after the page has been posted.
                    UserDbStore.save(result.data.contacts)
                }
                else -> {
                    if (contactAfterCursor.isNullOrEmpty()) contactsRefresh.postValue(null)
                    else contactsMore.postValue(null)
                }
            }
            contactLoading = false
        }
    }

    fun hasMoreSearchContacts(): Boolean {
        // The most recent page is the last successful contact-search response, with an empty list
        // when none has arrived.
        val currentList = searchContactLastPage.orEmpty()
        // More results are reported only when a cursor exists and the latest page is full at the
        // limit of 10 that searchContacts sends. For example, a last page of 7 gives false even
        // when metadata.after is set.
        return !searchContactAfterCursor.isNullOrEmpty() && currentList.size == 10
    }

    fun hasMoreSearchStrangers(): Boolean {
        // Unlike hasMoreSearchContacts, this check uses only the cursor and ignores the size of
        // the last page.
        return !searchStrangerAfterCursor.isNullOrEmpty()
    }

    fun searchContacts(searchKey: String, refresh: Boolean) {
        if(!NetUtils.hasNetwork()){
            if (refresh) searchContactsRefresh.postValue(null) else searchContactsMore.postValue(null)
            return
        }
        // searchContacts has no busy flag, so every call sends a request. Only the response to the
        // newest call is handled; responses to older calls are dropped.
        if (refresh) searchContactAfterCursor = null
        val params = LinkedHashMap<String, String>()
        params["limit"] = "10"
        searchContactAfterCursor?.takeIf { it.isNotEmpty() }?.let { params["after"] = it }
        // A blank key leaves out the nickname filter, so the request lists contacts without
        // filtering by name.
        if(searchKey.isNotBlank()){
            params["nickname_like"] = searchKey
        }
        val requestId = ++searchContactRequestId
        viewModelScope.launch {
            val result = MessageRepository.request { MessageRepository.api().contacts(params) }
            if (requestId != searchContactRequestId) return@launch
            when (result) {
                is ApiResult.ApiResultSuccess -> {
                    searchContactLastPage = result.data.contacts
                    if (searchContactAfterCursor.isNullOrEmpty())
                        searchContactsRefresh.postValue(result.data.contacts)
                    else searchContactsMore.postValue(result.data.contacts)
                    searchContactAfterCursor = result.data.metadata.after
                }
                else -> {
                    if (searchContactAfterCursor.isNullOrEmpty()) searchContactsRefresh.postValue(null)
                    else searchContactsMore.postValue(null)
                }
            }
        }
    }

    fun searchStrangers(searchKey: String, refresh: Boolean) {
        if(!NetUtils.hasNetwork()){
            if (refresh) searchStrangersRefresh.postValue(null) else searchStrangersMore.postValue(null)
            return
        }
        if (searchStrangerLoading) return
        searchStrangerLoading = true
        if (refresh) searchStrangerAfterCursor = null
        val params = LinkedHashMap<String, String>()
        params["limit"] = "20"
        searchStrangerAfterCursor?.takeIf { it.isNotEmpty() }?.let { params["after"] = it }
        if(searchKey.isNotBlank()){
            params["nickname_like"] = searchKey
        }
        viewModelScope.launch {
            // This uses the searchStrangers endpoint and reads the contacts field of the response.
            // The limit is 20, while contact search uses 10.
            when (val result = MessageRepository.request { MessageRepository.api().searchStrangers(params) }) {
                is ApiResult.ApiResultSuccess -> {
                    if (searchStrangerAfterCursor.isNullOrEmpty()) searchStrangersRefresh.postValue(result.data.contacts)
                    else searchStrangersMore.postValue(result.data.contacts)
                    searchStrangerAfterCursor = result.data.metadata.after

                }
                else -> {
                    if (searchStrangerAfterCursor.isNullOrEmpty()) searchStrangersRefresh.postValue(
                        null
                    )
                    else searchStrangersMore.postValue(null)
                }
            }
            searchStrangerLoading = false
        }
    }

    fun loadStrangerMessages(refresh: Boolean) {
        if(!NetUtils.hasNetwork()){
            if (refresh) strangerMessages.postValue(null) else strangerMessagesMore.postValue(null)
            return
        }
        // There is no busy flag here either, and each page requested holds 10 stranger messages.
        if (refresh) strangerAfterCursor = null
        val params = LinkedHashMap<String, String>()
        params["limit"] = "10"
        strangerAfterCursor?.takeIf { it.isNotEmpty() }?.let { params["after"] = it }
        val requestId = ++strangerRequestId
        viewModelScope.launch {
            val result = MessageRepository.request { MessageRepository.api().strangerMessages(params) }
            // Only the response to the newest call is handled.
            if (requestId != strangerRequestId) return@launch
            when (result) {
                is ApiResult.ApiResultSuccess -> {
                    // Results come from the strangerMessage field. A first page goes to
                    // strangerMessages and later pages go to strangerMessagesMore.
                    if (strangerAfterCursor.isNullOrEmpty()) strangerMessages.postValue(result.data.strangerMessage)
                    else strangerMessagesMore.postValue(result.data.strangerMessage)
                    strangerAfterCursor = result.data.metadata.after
                }
                else -> {
                    if (strangerAfterCursor.isNullOrEmpty()) strangerMessages.postValue(null)
                    else strangerMessagesMore.postValue(null)
                }
            }
        }
    }
}
