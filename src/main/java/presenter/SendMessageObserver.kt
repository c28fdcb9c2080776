/*
 * Ends the view's loading state when a message send through MixChatPresenter.chatService
 * finishes; a failure goes to the view as BaseSubscriber reports it.
 */
package presenter

import com.calvitia.module.baselibrary.presenter.view.BaseView
import com.calvitia.module.baselibrary.rx.BaseSubscriber

class SendMessageObserver(view: BaseView) : BaseSubscriber<Map<String, Boolean>>(view)
