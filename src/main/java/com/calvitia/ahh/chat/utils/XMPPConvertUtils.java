/*
 * Builds the app's AhhMessage records and translates them to and from Smack XMPP stanzas. The two
 * outgoing builders turn a sender, targets, a media type and a JSON content string into an unread,
 * timestamped AhhMessage, picking chat type and channel from the target JID prefix.
 * convert(Message) reads an incoming stanza's sender, origin id, archive id, "to" addresses and
 * JSON extension into an AhhMessage. convert(AhhMessage) packs channel, mediaType, syncTag, extra,
 * ref and users back into a JSON extension, so both directions share the same JSON keys. Sync tags
 * come from generateUUID.
 */
package com.calvitia.ahh.chat.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.calvitia.ahh.database.entity.AhhAddress;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smackx.address.packet.MultipleAddresses;
import org.jivesoftware.smackx.json.packet.JsonPacketExtension;
import org.jivesoftware.smackx.sid.element.OriginIdElement;

public class XMPPConvertUtils {
    private static final String TAG = "XMPPConvertUtils";

    private static final String STANZA_ID_EXTENSION_NAMESPACE = "urn:xmpp:sid:0";
    private static final String ARCHIVE_EXTENSION_NAMESPACE = "urn:xmpp:mam:tmp";
    private static final String ADDRESS_EXTENSION_NAMESPACE = "http://jabber.org/protocol/address";


    /**
     * Routing depends on the target count and the multicast flag. No targets and no flag give a
     * chat to the bot001 robot. Exactly one target without the flag is classified by its prefix.
     * Every other case (flag set, or two or more targets) becomes a multicast whose targets are
     * listed as undelivered "to" addresses. For example, toJids ["room7@host"] with multicast
     * false gives groupchat on channel public, while the same list with multicast true gives a
     * multicast with one address.
     */
    public static AhhMessage convert(boolean multicast,
                                     String fromJid,
                                     List<String> toJids,
                                     String mediaType,
                                     String content,
                                     String ref) {
        AhhMessage ahhMessage = new AhhMessage();
        ahhMessage.setSync(XMPPConvertUtils.generateUUID());
        ahhMessage.setFromId(fromJid);

        if (toJids.size() == 0 && !multicast) {
            ahhMessage.setToId(StringUtils.buildChatJid("bot001"));
            ahhMessage.setChatType("chat");
            ahhMessage.setChannel("robot");
        }
        //如果默认有一个目标，则检查目标类型
        else if (toJids.size() == 1 && !multicast) {
            String toJid = toJids.get(0);
            ahhMessage.setToId(toJid);
            // Prefixes are tested against the whole JID string, so only the start of its local
            // part counts; anything not starting with room, official_mogu_group or bot001 falls
            // through to a private chat.
            if (toJid.startsWith("room") || toJid.startsWith("official_mogu_group")) {
                ahhMessage.setChatType("groupchat");
                ahhMessage.setChannel("public");
            } else if (toJid.startsWith("bot001")) {
                ahhMessage.setChatType("chat");
                ahhMessage.setChannel("robot");
            } else {
                ahhMessage.setChatType("chat");
                ahhMessage.setChannel("private");
            }
        } else {
            // A multicast leaves ToId unset, so its recipients exist only in the address list
            // built below.
            ahhMessage.setChatType("multicast");
            ahhMessage.setChannel("multicast");
            final ArrayList<AhhAddress> toAddrs = new ArrayList<>();
            for (String toJid : toJids) {
                AhhAddress ahhAddress = new AhhAddress();
                ahhAddress.setJid(toJid);
                ahhAddress.setType("to");
                ahhAddress.setDelivered(false);
                toAddrs.add(ahhAddress);
            }
            ahhMessage.setAddresses(toAddrs);
        }

        ahhMessage.setMediaType(mediaType);

        // The content must parse as a JSON object, and its text field, when present, must be a
        // string because it is cast to String. Without text the body falls back to the media type,
        // so content {"url":"a.jpg"} with mediaType image gives body image. The raw content string
        // is stored unchanged, and a null content leaves both body and JSON unset.
        if (content != null) {
            Map<String, Object> extra = new Gson().fromJson(content, HashMap.class);
            if (extra.get("text") != null) {
                ahhMessage.setBody((String) extra.get("text"));
            } else {
                ahhMessage.setBody(mediaType);
            }
            ahhMessage.setJson(content);
        }

        if (ref != null) {
            ahhMessage.setRef(ref);
        }
        // Every built message starts unread and is stamped with the device clock at build time.
        ahhMessage.setRead(false);
        ahhMessage.setCreateAt(new Date());

        return ahhMessage;
    }

    /**
     * Single-target variant with no multicast path, using the same prefix rules after the body and
     * JSON are filled in. toJid must be non-null because startsWith is called on it.
     */
    public static AhhMessage convert(String fromJid,
                                     String toJid,
                                     String mediaType,
                                     String content,
                                     String ref) {
        AhhMessage ahhMessage = new AhhMessage();
        ahhMessage.setSync(XMPPConvertUtils.generateUUID());
        ahhMessage.setFromId(fromJid);
        ahhMessage.setToId(toJid);

        ahhMessage.setMediaType(mediaType);

        if (content != null) {
            Map<String, Object> extra = new Gson().fromJson(content, HashMap.class);
            if (extra.get("text") != null) {
                ahhMessage.setBody((String) extra.get("text"));
            } else {
                ahhMessage.setBody(mediaType);
            }
            ahhMessage.setJson(content);
        }

        if (ref != null) {
            ahhMessage.setRef(ref);
        }

        if (toJid.startsWith("room") || toJid.startsWith("official_mogu_group")) {
            ahhMessage.setChatType("groupchat");
            ahhMessage.setChannel("public");
        } else if (toJid.startsWith("bot001")) {
            ahhMessage.setChatType("chat");
            ahhMessage.setChannel("robot");
        } else {
            ahhMessage.setChatType("chat");
            ahhMessage.setChannel("private");
        }


        ahhMessage.setRead(false);
        ahhMessage.setCreateAt(new Date());

        return ahhMessage;
    }


    /**
     * Fields the stanza lacks stay unset on the result, so sync tag, channel and media type exist
     * only when the JSON extension supplies them.
     */
    public static AhhMessage convert(Message xmppMessage) {
        AhhMessage ahhMessage = new AhhMessage();

        if (xmppMessage.getType() == Message.Type.chat) {
            ahhMessage.setChatType("chat");
            // A chat stanza without a from address is attributed to the local user, whose JID is
            // rebuilt as the stored user id, "@", and the configured chat vhost.
            if (xmppMessage.getFrom() == null) {
            String myFromJid = AppPrefsUtils.getString("key_sp_userid")
                    + "@" + AppConfig.Network.getChatVhost();
            ahhMessage.setFromId(myFromJid);
            } else {
                ahhMessage.setFromId(xmppMessage.getFrom().asBareJid().toString());
            }
        } else if(xmppMessage.getType() == Message.Type.groupchat) {
            // Group messages keep the full from address including its resource, which in group
            // chat names the sender inside the room; this branch needs a non-null from.
            ahhMessage.setFromId(xmppMessage.getFrom().asUnescapedString());
            ahhMessage.setChatType("groupchat");
        } else {
            // Any other stanza type gets the same sender rule as chat but leaves the chat type
            // unset.
            if (xmppMessage.getFrom() == null) {
                String myFromJid = AppPrefsUtils.getString("key_sp_userid")
                        + "@" + AppConfig.Network.getChatVhost();
                ahhMessage.setFromId(myFromJid);
            } else {
                ahhMessage.setFromId(xmppMessage.getFrom().asBareJid().toString());
            }
        }

        if (xmppMessage.getTo() != null) {
            ahhMessage.setToId(xmppMessage.getTo().asBareJid().toString());
        }
        if (OriginIdElement.hasOriginId(xmppMessage)) {
            OriginIdElement origin = OriginIdElement.getOriginId(xmppMessage);
            ahhMessage.setOriginId(origin.getId());
        }
        ahhMessage.setBody(xmppMessage.getBody());

        // The archive element's id attribute is kept as the archived id and also read as a count
        // 1000 times finer than milliseconds, so an id of 5000000 gives a createAt 5000 ms after
        // the epoch. A missing or non-numeric id makes parseLong throw.
        StandardExtensionElement archiveElement = (StandardExtensionElement)xmppMessage.getExtension(ARCHIVE_EXTENSION_NAMESPACE);
        if(archiveElement != null) {
            String archiveId = archiveElement.getAttributes().get("id");
            ahhMessage.setArchivedId(archiveId);
            ahhMessage.setCreateAt(new Date(Long.parseLong(archiveId)/1000));
        }

        // Only "to" addresses are copied, each keeping the delivered flag the stanza reports.
        MultipleAddresses addresses = (MultipleAddresses) xmppMessage.getExtension(ADDRESS_EXTENSION_NAMESPACE);
        if (addresses != null && addresses.getAddressesOfType(MultipleAddresses.Type.to) != null) {
            List<MultipleAddresses.Address> toAddrs = addresses.getAddressesOfType(MultipleAddresses.Type.to);
            ArrayList<AhhAddress> toAddrsTemp = new ArrayList<>();
            for(MultipleAddresses.Address address : toAddrs){
                AhhAddress ahhAddress = new AhhAddress();
                ahhAddress.setJid(address.getJid().asUnescapedString());
                ahhAddress.setType("to");
                ahhAddress.setDelivered(address.isDelivered());
                toAddrsTemp.add(ahhAddress);
            }
            ahhMessage.setAddresses(toAddrsTemp);
        }

        // Plain Gson parsing turns the extension into maps and lists with every number as a
        // Double, which is why extra, ref and users are serialized back into JSON strings; a 3
        // inside extra comes back as 3.0. syncTag, channel and mediaType must be JSON strings, or
        // the casts fail.
        JsonPacketExtension json = (JsonPacketExtension)xmppMessage.getExtension(JsonPacketExtension.NAMESPACE);
        if (json != null) {
            String jsonText = json.getJson();
            Gson gson = new Gson();
            Map<String, Object> jsonMap = gson.fromJson(jsonText, Map.class);
            ahhMessage.setSync((String)jsonMap.get("syncTag"));
            ahhMessage.setChannel((String) jsonMap.get("channel"));
            ahhMessage.setMediaType((String) jsonMap.get("mediaType"));
            if (jsonMap.get("extra") != null) {
                ahhMessage.setJson(gson.toJson(jsonMap.get("extra")));
            }

            if (jsonMap.get("ref") != null) {
                ahhMessage.setRef(gson.toJson(jsonMap.get("ref")));
            }
            if (jsonMap.get("users") != null) {
                ahhMessage.setUsers(gson.toJson(jsonMap.get("users")));
            }
        }

        return ahhMessage;
    }

    /**
     * The outgoing stanza gets only a body, a type and one JSON extension; no to or from address
     * is set here. Chat types other than chat and groupchat, including multicast, leave the stanza
     * type at Smack's default.
     */
    public static Message convert(AhhMessage ahhMessage) {
        Message message = new Message();
        message.setBody(ahhMessage.getBody());

        if (ahhMessage.getChatType() != null) {
            if (ahhMessage.getChatType().equals("chat")) {
                message.setType(Message.Type.chat);
            } else if (ahhMessage.getChatType().equals("groupchat")) {
                message.setType(Message.Type.groupchat);
            }
        }

        Map<String, Object> infos = new HashMap<>();
        infos.put("channel", ahhMessage.getChannel());
        infos.put("mediaType", ahhMessage.getMediaType());

        // Without a sync tag, the current time in milliseconds is sent as a string instead, so the
        // extension always carries a syncTag.
        if (ahhMessage.getSync() != null) {
            infos.put("syncTag", ahhMessage.getSync());
        } else {
            infos.put("syncTag", System.currentTimeMillis() + "");
        }

        // The adapter is registered for exactly mapType, so it affects only the extra and ref
        // parses. Each JSON primitive becomes its string form, so 3 stays "3" and true becomes
        // "true" rather than a Double or Boolean. Objects, arrays and nulls stay as JsonElement
        // trees and serialize back as they were. TreeMap sorts the keys, so extra and ref are
        // re-emitted in key order.
        Type mapType = new TypeToken<TreeMap<String, Object>>() {}.getType();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<TreeMap<String, Object>>(){}.getType(), (JsonDeserializer<TreeMap>) (json, typeOfT, context) -> {
                    TreeMap<String, Object> treeMap = new TreeMap<String, Object>();
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        Object value = entry.getValue();

                        if(value instanceof JsonPrimitive) {
                            treeMap.put(entry.getKey(), ((JsonPrimitive) value).getAsString());
                        }
                        else {
                            treeMap.put(entry.getKey(), value);
                        }
                    }
                    return treeMap;
                }).create();


        if (ahhMessage.getJson() != null) {
            Map<String, Object> extra = gson.fromJson(ahhMessage.getJson(), mapType);
            infos.put("extra", extra);
        }
        if (ahhMessage.getRef() != null) {
            Map<String, Object> ref = gson.fromJson(ahhMessage.getRef(), mapType);
            infos.put("ref", ref);
        }
        if (ahhMessage.getUsers() != null) {
            // Users are parsed with Gson's default list handling, so numeric entries would come
            // back as Doubles.
            List<String> users = gson.fromJson(ahhMessage.getUsers(), List.class);
            infos.put("users", users);
        }


        JsonPacketExtension jsonPacketExtension = new JsonPacketExtension(gson.toJson(infos));
        message.addExtension(jsonPacketExtension);

        return message;
    }

    /**
     * Returns a random UUID, a hyphen, and the current time in milliseconds, giving a 36-character
     * UUID followed by a suffix such as -1234567.
     */
    public static final String generateUUID() {
        return UUID.randomUUID().toString() + "-" + System.currentTimeMillis();
    }




}
