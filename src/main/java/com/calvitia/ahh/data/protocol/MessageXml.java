/*
 * Holds one XML chat message as parsed by Simple XML. It turns it into the app's stored message
 * entity, copying the XML fields and reading extra values out of the embedded JSON element. The
 * static convert builds the whole AhhMessage at once. The message can carry an archive id, an
 * origin id, a stanza id and a multicast address list. Of these, convert reads the archive id, the
 * origin id and the address list.
 */
package com.calvitia.ahh.data.protocol;

import android.util.Log;

import com.google.gson.Gson;
import com.calvitia.ahh.database.entity.AhhAddress;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "message", strict = false)
public class MessageXml {
    /**
     * body, from and to are required, so parsing fails for a message that lacks any of them. The
     * other fields stay null when absent.
     */
    @Element
    public String body;
    /**
     * Attribute in the xml namespace prefix.
     */
    @Attribute(required = false)
    @Namespace(prefix = "xml")
    public String lang;
    @Attribute
    public String from;
    @Attribute
    public String to;
    @Attribute(required = false)
    public String type;
    /**
     * Raw JSON text with extra metadata, parsed only inside convert.
     */
    @Element(required = false)
    @Namespace(prefix = "ns1")
    public String json;
    @Element(required = false)
    public ArchivedXml archived;
    @Element(required = false)
    public OriginId originId;
    @Element(required = false, name="stanza-id")
    public StanzaId stanzaId;
    @Element(required = false, name = "addresses")
    public Addresses addresses;


    /**
     * Fields whose source is missing are simply not set, so they keep whatever default a new
     * AhhMessage has.
     */
    public static AhhMessage convert(MessageXml messageXml) {
        AhhMessage ahhMessage = new AhhMessage();
        ahhMessage.setBody(messageXml.body);
        // Only the sender JID is shortened; the recipient is stored exactly as received.
        ahhMessage.setFromId(StringUtils.shortenJid(messageXml.from));
        ahhMessage.setToId(messageXml.to);
        ahhMessage.setChatType(messageXml.type);
        // The archive id also serves as the timestamp: it is parsed as a count of microseconds and
        // divided by 1000. For example, 2500000 becomes 2500 ms. A non-numeric id makes
        // Long.parseLong throw.
        if (messageXml.archived != null) {
            ahhMessage.setArchivedId(messageXml.archived.id);
            long createAtMicro = Long.parseLong(messageXml.archived.id);
            //换算成毫秒
            long createAt = createAtMicro / 1000;
            Date createDate = new Date(createAt);
            ahhMessage.setCreateAt(createDate);
        }
        if (messageXml.originId != null) {
            ahhMessage.setOriginId(messageXml.originId.id);
        }
        Gson gson = new Gson();

        // Gson returns null for null JSON text, which takes the else branch. Parsing into a raw
        // Map turns JSON numbers into Double, so a mediaType of 1 is stored as "1.0".
        Map<String, Object> jsonMap = gson.fromJson(messageXml.json, Map.class);
        if (null != jsonMap) {
            if (jsonMap.containsKey("mediaType")) {
                ahhMessage.setMediaType(jsonMap.get("mediaType").toString());
            }

            if (jsonMap.containsKey("channel")) {
                ahhMessage.setChannel(jsonMap.get("channel").toString());
            }

            if (jsonMap.containsKey("syncTag")) {
                ahhMessage.setSync(jsonMap.get("syncTag").toString());
            }

            //解析extra map
            if (jsonMap.containsKey("extra")) {
                // extra, ref and users are nested objects, so each is written back to a JSON
                // string for the entity to store.
                ahhMessage.setJson(gson.toJson(jsonMap.get("extra")));
            }

            //解析ref
            if (jsonMap.containsKey("ref")) {
                //被引用的消息，解析为json放在ahhMessage内
                ahhMessage.setRef(gson.toJson(jsonMap.get("ref")));
            }

            //解析users
            if (jsonMap.containsKey("users")) {
                ahhMessage.setUsers(gson.toJson(jsonMap.get("users")));
            }

        } else {
            Log.i("", "");
        }
        //解析address
        if (null != messageXml.addresses && null != messageXml.addresses.addressList) {
            // Each XML address is copied field by field into a new AhhAddress. The entity's
            // address list is set only when the XML has an addresses element with a list inside
            // it.
            ArrayList<AhhAddress> ahhAddresses = new ArrayList<>();
            for (Address address : messageXml.addresses.addressList) {
                AhhAddress ahhAddress = new AhhAddress();
                ahhAddress.setDelivered(address.delivered);
                ahhAddress.setJid(address.jid);
                ahhAddress.setType(address.type);
                ahhAddresses.add(ahhAddress);
            }
            ahhMessage.setAddresses(ahhAddresses);
        }
        return ahhMessage;
    }
}
