package com.calvitia.ahh.chat.xmpp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvitia.ahh.chat.bean.MessageTransformModel;
import com.calvitia.ahh.model.message.MessageExtensionJsonModel;
import com.calvitia.ahh.AhhApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import queue.MessageQueue;
import queue.OutgoingMessage;
import queue.SendStateListener;

/**
 * The newer XMPP worker without a connection: a send is queued as a draft (state 2, listeners
 * told) and parked once for the reconnect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhApplication.class)
public class XmppCoreWorkerTest {

    @Test
    public void sendWithoutConnectionQueuesDraftAndParksOnce() {
        List<OutgoingMessage> seen = new ArrayList<>();
        SendStateListener listener = seen::add;
        MessageQueue.INSTANCE.addStateListener(listener);

        MessageExtensionJsonModel json = new MessageExtensionJsonModel();
        json.setClientMsgId("client-1");
        MessageTransformModel message = new MessageTransformModel();
        message.setBody("hi");
        message.setToIds(Collections.singletonList("2"));
        message.setJson(json);

        XmppJobIntentService worker = Robolectric.buildService(XmppJobIntentService.class).create().get();
        Intent send = new Intent("ahh.xmpp.send").putExtra("ahh.message", message);
        worker.onHandleWork(send);
        worker.onHandleWork(send);

        assertEquals(2, seen.size());
        assertEquals(2, seen.get(0).getState());
        assertEquals("client-1", seen.get(0).getBody());
        assertTrue(MessageQueue.INSTANCE.getQueuedMsgIds().contains("client-1"));
        assertEquals(1, MessageQueue.INSTANCE.getPendingMessages().size());
        MessageQueue.INSTANCE.removeStateListener(listener);
    }
}
