#!/usr/bin/env python3
"""Local replacement for the "ahh" app's REST backend (Python 3 standard library only).

One HTTP server on loopback answers the three hosts AppConfig names (api, stars, subscription):
no verb+path is used on two hosts, so requests are routed by path alone and the Host header is
ignored. All state (users, tokens, SMS codes, follows, blocks, rooms, moments, questions,
matching requests, subscriptions, phrases, votes, uploads) is kept in memory; every answer is
computed from it. Answers use the envelopes the app parses: BaseResp {code, msg, data},
CommonResponse {code, msg, data, success}, bare JSON maps/lists/entities for the /api/v1 "stars"
calls, the ejabberd archive XML for GET /api/v1/messages, and the update JSON.

XMPP: when a token is issued, the user is registered on (or gets a new password in) the local
ejabberd through its HTTP API on loopback, so the XMPP password is always the current token.
Rooms created here are created as persistent MUC rooms. The message archive is read from
ejabberd's SQLite MAM table.

Loopback-only helper endpoints for tests and tries (not used by the app):
  GET  /_stub/health             -> {"ok": true}
  GET  /_stub/sms?phone=P        -> {"phone": P, "code": "123456"}  (the last SMS code issued)
  GET  /_stub/state              -> counts of what is stored
  POST /_stub/version  {version, description, downloadUrl, force}  -> adds a released app version
  POST /_stub/config   {versions: [...]}  -> the app versions whose login screen hides username login
SMS codes are also printed to the log as "SMS code for <phone>: <code>".

The robot (bot001) is played here too, for the matching job only. It reads what users send it from its own
MAM archive (ejabberd archives every message to bot001, online or not, in the SQLite table this server
already reads), polling for new rows, and answers through ejabberd's send_stanza as bot001 on the robot
channel: a purpose written to it (the hub's text when nobody is picked) gets a "fill-form-matching" card with
the matching template's template_seq (a "text" answer when no template fits); a "submit-form-matching" form
becomes a matching request (matched as /api/findpeople/again's are) and gets an "entry-matching" card with
its request_id.

Run: python3 ahh_server.py --port 18080 [--xmpp-api http://127.0.0.1:5281/api]
     [--xmpp-domain ahh.service.example] [--mam-db /tmp/ahh-servers/ejabberd.db]
"""

import argparse
import base64
import datetime
import email.parser
import email.policy
import hashlib
import itertools
import json
import os
import random
import re
import secrets
import sqlite3
import sys
import threading
import time
import urllib.error
import urllib.parse
import urllib.request
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from xml.sax.saxutils import escape, quoteattr

ARGS = None
LOCK = threading.RLock()


def now_iso(ts=None):
    return datetime.datetime.utcfromtimestamp(ts if ts is not None else time.time()).strftime("%Y-%m-%dT%H:%M:%S")


def log(*parts):
    print(time.strftime("%H:%M:%S"), *parts, flush=True)


class ApiError(Exception):
    def __init__(self, status, msg, code=None, etype="toast"):
        super().__init__(msg)
        self.status = status
        self.msg = msg
        self.code = code if code is not None else status
        self.etype = etype


# ---------------------------------------------------------------- seed data (server catalogue)
# Catalogue data a real backend keeps in its database: interest/identity classifications,
# matching templates and components, subscription authors, hot words, emoji keywords.
SEED_INTEREST_CLASSES = {
    "运动": ["跑步", "篮球", "羽毛球", "游泳"],
    "音乐": ["摇滚", "民谣", "古典"],
    "阅读": ["科幻", "推理", "历史"],
}
SEED_IDENTITY_CLASSES = {
    "职业": ["程序员", "设计师", "教师", "医生"],
    "身份": ["学生", "宝妈", "创业者"],
}
SEED_COMPONENTS = [
    {"type": "txt-memo", "title": "城市", "options": [], "placeholder": "你所在的城市", "limit": 20, "value": None},
    {"type": "ss-gender", "title": "性别", "options": [{"id": "1", "title": "男"}, {"id": "2", "title": "女"}],
     "placeholder": "", "limit": 1, "value": None},
    {"type": "ms-topic", "title": "话题", "options": [{"id": "1", "title": "跑步"}, {"id": "2", "title": "读书"},
                                                     {"id": "3", "title": "电影"}], "placeholder": "", "limit": 3,
     "value": None},
]
SEED_TEMPLATES = [  # roles are the app's role codes: "0" equals, "1" the one asking, "2" the one serving
    # (template_json shapes them as the form reads them: each code at its own position)
    {"seq": "t1", "purpose": "找跑步搭子", "roles": ["0"]},
    {"seq": "t2", "purpose": "找学习伙伴", "roles": ["1", "2"]},
    {"seq": "t3", "purpose": "找室友", "roles": ["1", "2"]},
]
SEED_AUTHORS = [
    {"id": 1, "username": "每日科技", "homeUrl": "/authors/1", "avatarFullPath": "/media/authors/1.png"},
    {"id": 2, "username": "城市生活", "homeUrl": "/authors/2", "avatarFullPath": "/media/authors/2.png"},
]
SEED_BUZZ = ["今天吃什么", "周末去哪", "一起跑步"]
SEED_EMOJI = {"开心": "😄", "难过": "😢", "生气": "😠", "爱": "❤️", "笑": "😂", "好": "👍"}
BOT_IDS = ["bot001"]


class Store:
    def __init__(self):
        self.ids = itertools.count(10001)
        self.seq = itertools.count(1)
        self.users = {}            # uid -> dict
        self.by_username = {}      # username/phone -> uid
        self.tokens = {}           # token -> uid
        self.sms = {}              # phone -> (code, time)
        self.follows = set()       # (a, b): a follows b
        self.circle = {}           # uid -> set(uid) friend-circle members
        self.notify = {}           # uid -> {target: bool}
        self.circle_notify = {}    # uid -> {target: bool}
        self.remarks = {}          # uid -> {target: remark}
        self.sessions_hidden = {}  # uid -> set(target) removed from the session list
        self.blacklist = {}        # uid -> {target: created_at}
        self.noint = {}            # uid -> {target: {created_at, identity, ...}}
        self.objections = []
        self.votes = {}            # (voter, target) -> (value, day)
        self.rooms = {}            # rid -> dict
        self.hidden_rooms = {}     # uid -> set(rid)
        self.reports = []
        self.moments = {}          # seq -> dict
        self.questions = {}        # qid -> dict
        self.share_counts = {}
        self.matchings = {}        # mid -> dict
        self.match_results = {}    # mid -> list of items
        self.subscriptions = {}    # uid -> set(author id)
        self.activities = []       # {id, author, url, title, created}
        self.phrases = {}          # uid -> {pid: text}
        self.uploads = {}          # key -> (content_type, bytes)
        self.versions = []         # released app versions (update JSON)
        self.reported_versions = {}
        self.login_hidden_versions = []  # /api/config versions
        self.dialogs = {}          # uid -> list of group messages sent through REST
        self.feedback = []         # posts of the feedback page (moments)
        self.personal_status = {}
        self.stranger_setting = {}
        self.profile_collected = {}
        self.share_qr = []
        self.recommend_log = []
        self.upgrade_applies = []
        self.locations = {}
        self.todos = {}            # tid -> dict
        self.todo_shares = {}      # sid -> dict
        self.withdrawn = {}        # origin id -> withdrawal (feedApiService.withdraw)
        for a in SEED_AUTHORS:
            for i in range(2):
                self.activities.append({"id": next(self.seq), "author": a, "title": "%s #%d" % (a["username"], i + 1),
                                        "url": "/authors/%s/posts/%d" % (a["id"], i + 1), "created": time.time()})


S = Store()


# ---------------------------------------------------------------- XMPP administration
def xmpp_call(command, payload):
    if not ARGS.xmpp_api:
        return None
    req = urllib.request.Request("%s/%s" % (ARGS.xmpp_api, command), data=json.dumps(payload).encode(),
                                 headers={"Content-Type": "application/json"}, method="POST")
    try:
        with urllib.request.urlopen(req, timeout=10) as r:
            return json.loads(r.read().decode() or "null")
    except urllib.error.HTTPError as e:
        log("ejabberd", command, "failed:", e.code, e.read()[:200])
    except Exception as e:  # ejabberd not running: REST keeps working
        log("ejabberd", command, "failed:", e)
    return None


def xmpp_set_password(uid, password):
    dom = ARGS.xmpp_domain
    res = xmpp_call("check_account", {"user": str(uid), "host": dom})
    if res == 0:
        xmpp_call("change_password", {"user": str(uid), "host": dom, "newpass": password})
    else:
        xmpp_call("register", {"user": str(uid), "host": dom, "password": password})


def xmpp_create_room(name):
    xmpp_call("create_room_with_opts", {
        "name": name, "service": "conference." + ARGS.xmpp_domain, "host": ARGS.xmpp_domain,
        "options": [{"name": "persistent", "value": "true"}, {"name": "mam", "value": "true"},
                    {"name": "public", "value": "true"}, {"name": "members_only", "value": "false"}]})


def xmpp_room_affiliation(name, uid, aff):
    xmpp_call("set_room_affiliation", {"name": name, "service": "conference." + ARGS.xmpp_domain,
                                       "jid": "%s@%s" % (uid, ARGS.xmpp_domain), "affiliation": aff})


def xmpp_sync_blacklist(uid):
    """Mirror the REST blacklist into the user's XMPP privacy list "blacklist" (XEP-0016), made the default
    list, so that ejabberd answers a blocked sender's messages with service-unavailable."""
    dom = ARGS.xmpp_domain
    q = "<query xmlns='jabber:iq:privacy'>%s</query>"
    blocked = sorted(S.blacklist.get(uid, {}))
    if blocked:
        items = "".join("<item type='jid' value='%s@%s' action='deny' order='%d'/>" % (b, dom, i + 1)
                        for i, b in enumerate(blocked))
        xmpp_call("privacy_set", {"user": str(uid), "host": dom, "xmlquery": q % ("<list name='blacklist'>%s</list>" % items)})
        xmpp_call("privacy_set", {"user": str(uid), "host": dom, "xmlquery": q % "<default name='blacklist'/>"})
    else:
        xmpp_call("privacy_set", {"user": str(uid), "host": dom, "xmlquery": q % "<default/>"})
        xmpp_call("privacy_set", {"user": str(uid), "host": dom, "xmlquery": q % "<list name='blacklist'/>"})


def xmpp_seed():
    """The rooms the app joins by fixed name, and the bot account it writes to, exist on the XMPP server."""
    for name in ("room001", "official_mogu_group"):
        xmpp_create_room(name)
    for bot in BOT_IDS:
        xmpp_set_password(bot, secrets.token_hex(16))


# ---------------------------------------------------------------- users
def new_user(username, password=None, phone=None):
    uid = next(S.ids)
    u = {"id": uid, "username": username, "nickname": username, "password": password, "phone_number": phone,
         "avatar": "", "status": "", "slogan": "", "birthday": None, "area_code": "", "mbti": "", "gender": -1,
         "reputation": 100.0, "score": 0, "tags": [], "agree_eula": False, "created": time.time(),
         "updated": time.time(), "hide_gender": False, "hide_age": False, "hide_area": False,
         "interests": [], "identities": [], "wishlist": [], "block_identities": []}
    S.users[uid] = u
    S.by_username[username] = uid
    if phone:
        S.by_username[phone] = uid
    xmpp_set_password(uid, secrets.token_hex(16))  # exists in XMPP so messages to it are delivered
    return u


def issue_token(u):
    for t in [t for t, v in S.tokens.items() if v == u["id"]]:
        del S.tokens[t]
    token = secrets.token_urlsafe(24)
    S.tokens[token] = u["id"]
    xmpp_set_password(u["id"], token)
    return token


def user_or_404(uid):
    try:
        uid = int(uid)
    except (TypeError, ValueError):
        raise ApiError(404, "user not found")
    if uid not in S.users:
        raise ApiError(404, "user not found")
    return S.users[uid]


def following(uid):
    return [b for (a, b) in S.follows if a == uid]


def followers(uid):
    return [a for (a, b) in S.follows if b == uid]


def blocked_between(a, b):
    return b in S.blacklist.get(a, {}) or a in S.blacklist.get(b, {})


def visible(me, uid):
    """A user drops out of my lists when either side blacklisted the other or I marked them not interesting."""
    return uid != me and not blocked_between(me, uid) and uid not in S.noint.get(me, {})


def hash_id(uid):
    """The id a user's share link (QR card) names them by, in place of the numeric id."""
    return hashlib.sha1(("ahh-user-%d" % uid).encode()).hexdigest()[:12]


def user_json(u, me=None):
    uid = u["id"]
    d = {k: u[k] for k in ("id", "username", "nickname", "status", "avatar", "phone_number", "slogan", "birthday",
                           "area_code", "mbti", "reputation", "gender", "score", "tags", "hide_gender", "hide_age",
                           "hide_area")}
    d.update({"createAt": now_iso(u["created"]), "updateAt": now_iso(u["updated"]), "created_at": now_iso(u["created"]),
              "follower_count": len(followers(uid)), "following_count": len(following(uid)),
              "agreeEula": u["agree_eula"], "user_id": uid, "hash_id": hash_id(uid),
              "is_user_profile_collected": S.profile_collected.get(uid, False)})
    d["box_config"] = u.get("box_config")  # set by PUT /api/v1/question_box/config
    if me is not None and me != uid:
        d["isFollowing"] = (me, uid) in S.follows
        d["follow_status"] = ("mutual" if (uid, me) in S.follows else "following") if (me, uid) in S.follows \
            else ("follower" if (uid, me) in S.follows else "none")
        d["remark_title"] = S.remarks.get(me, {}).get(uid)
        d["remark"] = d["remark_title"]
        d["notify"] = S.notify.get(me, {}).get(uid, True)
        d["is_from_following"] = (me, uid) in S.follows
        v = S.votes.get((me, uid))
        d["last_vote_value"] = v[0] if v else None
    d["upvote"] = sum(1 for (voter, t), (val, _) in S.votes.items() if t == uid and val > 0)
    d.update({k: u.get(k, "" if k == "alipay_account" else False) for k in SETTINGS_KEYS})
    return d


# ---------------------------------------------------------------- settings screen (SettingsActivity)
# The newer settings screen's privacy switches and the Alipay account it binds for red-packet payouts.
SETTINGS_KEYS = ("hide_constellation", "hide_club", "hide_balance", "alipay_account")


def detail_json(u, me=None):
    d = user_json(u, me)
    d.update({"user_id": u["id"], "user": user_json(u, me), "content": u.get("slogan", ""), "images": [],
              "audio": ""})
    return d


# ---------------------------------------------------------------- envelopes
def base_resp(data, msg="ok"):
    return {"code": 0, "msg": msg, "data": data}


def common_resp(data=None, msg="ok"):
    return {"code": 0, "msg": msg, "data": data, "success": True, "type": None, "id": None}


# ---------------------------------------------------------------- request helper
class Req:
    def __init__(self, handler, method, path, query, body, ctype):
        self.h = handler
        self.method = method
        self.path = path
        self.q = query
        self.raw = body
        self.ctype = ctype or ""
        self.uid = None
        self.params = {}

    def json(self):
        if not self.raw:
            return {}
        try:
            return json.loads(self.raw.decode("utf-8"))
        except ValueError:
            raise ApiError(400, "bad json")

    def form(self):
        return {k: v[-1] for k, v in urllib.parse.parse_qs(self.raw.decode("utf-8"), keep_blank_values=True).items()}

    def arg(self, name, default=None):
        return self.q.get(name, default)

    def int_arg(self, name, default=0):
        try:
            return int(self.q.get(name, default))
        except (TypeError, ValueError):
            return default

    @property
    def me(self):
        return S.users[self.uid]


ROUTES = []


def route(method, pattern, auth=True):
    pattern = re.sub(r"\{(\w+):path\}", r"(?P<\1>.+)", pattern)  # {name:path} takes the rest of the path
    rx = re.compile("^" + re.sub(r"\{(\w+)\}", r"(?P<\1>[^/]+)", pattern) + "$")

    def deco(fn):
        ROUTES.append((method, rx, fn, auth))
        return fn
    return deco


# ---------------------------------------------------------------- login, SMS, config, update
@route("POST", "/oauth/token", auth=False)
def login(r):
    f = r.form() if "json" not in r.ctype else r.json()
    auth_type = f.get("authType") or f.get("auth_type") or ""
    username = f.get("username") or f.get("user") or f.get("mobile") or f.get("phone") or ""
    password = f.get("password") or f.get("pass") or f.get("code") or ""
    if auth_type.upper() == "SMS":
        issued = S.sms.get(username)
        if not issued or issued[0] != password or time.time() - issued[1] > 600:
            raise ApiError(400, "验证码错误", code=40001)
        del S.sms[username]
        uid = S.by_username.get(username)
        u = S.users[uid] if uid else new_user(username, phone=username)
    elif auth_type == "WxMobile":
        if not password:
            raise ApiError(400, "missing code", code=40002)
        key = "wx:" + password
        uid = S.by_username.get(key)
        u = S.users[uid] if uid else new_user(key)
    else:
        if not username or not password:
            raise ApiError(400, "用户名或密码为空", code=40003)
        uid = S.by_username.get(username)
        if uid is None:
            u = new_user(username, password=password)  # first password login registers the account
        else:
            u = S.users[uid]
            if u["password"] != password:
                raise ApiError(401, "用户名或密码错误", code=40100)
    token = issue_token(u)
    log("login", u["id"], auth_type or "password")
    return {"access_token": token, "accessToken": token, "token_type": "bearer", "expires_in": 30 * 86400,
            "user_id": u["id"], "userId": u["id"]}


# ---------------------------------------------------------------- third-party sign-in (DouYinEntryActivity, AlipayLoginActivity)
# {auth_type: douyin|alipay, auth_code, force}: like the WeChat login, the code stands for one account of that
# vendor (no vendor here to ask); the answer is a BaseResp around the token.
@route("POST", "/oauth/third_party", auth=False)
def third_party_login(r):
    b = r.json()
    auth_type, code = b.get("auth_type") or "", b.get("auth_code") or ""
    if auth_type not in ("douyin", "alipay") or not code:
        raise ApiError(400, "授权失败", code=40005)
    key = auth_type + ":" + code
    uid = S.by_username.get(key)
    u = S.users[uid] if uid else new_user(key)
    if not b.get("force") and uid in S.tokens.values():  # a live token = signed in on another device
        return {"code": 400012, "msg": "当前已在另一个设备登录", "data": None}
    token = issue_token(u)
    log("login", u["id"], auth_type)
    return base_resp({"access_token": token, "token_type": "bearer", "expires_in": 30 * 86400, "user_id": u["id"]})


# The auth info the Alipay SDK's AuthTask takes (AlipayAuthTask). A real backend signs it with the app's Alipay key;
# there is none here, so it goes unsigned (the SDK refuses it like any unsigned request).
@route("GET", "/api/v1/alipay/auth_info", auth=False)
def alipay_auth_info(r):
    return base_resp("apiname=com.alipay.account.auth&app_id=&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                     "&pid=&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=%d" % int(time.time() * 1000))


@route("POST", "/api/sms/requestcode", auth=False)
def sms_request(r):
    phone = r.form().get("phone", "")
    if not re.match(r"^\+?\d{5,15}$", phone):
        raise ApiError(400, "手机号格式错误", code=40004)
    code = "%06d" % random.randrange(1000000)
    S.sms[phone] = (code, time.time())
    log("SMS code for %s: %s" % (phone, code))
    return base_resp({"phone": phone, "expires_in": 600, "sent": True})


@route("GET", "/_stub/sms", auth=False)
def stub_sms(r):
    phone = r.arg("phone", "")
    if phone not in S.sms:
        raise ApiError(404, "no code issued for " + phone)
    return {"phone": phone, "code": S.sms[phone][0]}


@route("GET", "/_stub/health", auth=False)
def stub_health(r):
    return {"ok": True}


@route("GET", "/_stub/state", auth=False)
def stub_state(r):
    return {"users": len(S.users), "tokens": len(S.tokens), "follows": len(S.follows), "rooms": len(S.rooms),
            "moments": len(S.moments), "questions": len(S.questions), "matchings": len(S.matchings), "todos": len(S.todos),
            "uploads": len(S.uploads) - ("__pending__" in S.uploads), "reports": len(S.reports)}


@route("POST", "/_stub/version", auth=False)
def stub_version(r):
    v = r.json()
    if not v.get("version"):
        raise ApiError(400, "version required")
    S.versions.append({"version": v["version"], "description": v.get("description", ""),
                       "downloadUrl": v.get("downloadUrl", ""), "force": bool(v.get("force", False))})
    return {"ok": True}


@route("GET", "/android_versions.json", auth=False)
def update_json(r):
    if not S.versions:
        return {"version": "", "description": "", "downloadUrl": "", "force": False}
    return S.versions[-1]


@route("GET", "/api/config", auth=False)
def config(r):
    slogan = ""
    return base_resp({"slogan": slogan, "bothub": BOT_IDS, "versions": list(S.login_hidden_versions)})


# ---------------------------------------------------------------- login screen's remote config
# The app versions for which the login screen hides username login (ConfigEntity.versions, read by LoginFragment);
# set on loopback: POST /_stub/config {"versions": [...]}.
@route("POST", "/_stub/config", auth=False)
def stub_config(r):
    S.login_hidden_versions = [str(v) for v in r.json().get("versions") or []]
    return {"ok": True}


@route("GET", "/api/v1/versions/report")
def versions_report(r):
    S.reported_versions[r.uid] = (r.arg("version"), r.arg("platform"))
    return {"ok": True, "first_report": len(S.reported_versions) == 1}


# ---------------------------------------------------------------- user info, relations
@route("GET", "/api/users/info")
def users_info(r):
    uid = r.arg("id") or r.uid
    u = user_or_404(uid)
    if u["id"] != r.uid and blocked_between(r.uid, u["id"]):
        raise ApiError(403, "用户不可见", code=40300)
    return base_resp(user_json(u, r.uid))


@route("POST", "/api/users/info")
def users_info_update(r):
    body = r.json()
    u = r.me
    for k, v in body.items():
        key = {"phoneNumber": "phone_number", "areaCode": "area_code", "hideGender": "hide_gender",
               "hideAge": "hide_age", "hideArea": "hide_area"}.get(k, k)
        if key in ("nickname", "avatar", "slogan", "birthday", "area_code", "mbti", "gender", "status", "phone_number",
                   "hide_gender", "hide_age", "hide_area", "tags") + SETTINGS_KEYS:
            u[key] = v
    u["updated"] = time.time()
    return base_resp(user_json(u, r.uid))


# ---------------------------------------------------------------- self-introduction (UserIntroduceActivity)
@route("POST", "/api/v1/users/introduce")
def users_introduce(r):
    text = (r.json().get("introduce") or "").strip()
    if not text:
        raise ApiError(400, "自我介绍不能为空", code=40006)
    r.me["introduce"] = text[:10000]
    return base_resp(None)


@route("POST", "/api/users/agreeeula")
def agree_eula(r):
    r.me["agree_eula"] = True
    return common_resp()


@route("PUT", "/api/users/{userId}/remark")
def remark(r):
    t = user_or_404(r.params["userId"])["id"]
    S.remarks.setdefault(r.uid, {})[t] = r.json().get("remark", "")
    return common_resp({"remark": S.remarks[r.uid][t]})


@route("POST", "/api/users/{userId}/follow")
def follow(r):
    t = user_or_404(r.params["userId"])["id"]
    if t == r.uid:
        raise ApiError(400, "不能关注自己", code=40005)
    if blocked_between(r.uid, t):
        raise ApiError(403, "对方不可关注", code=40301)
    S.follows.add((r.uid, t))
    S.sessions_hidden.get(r.uid, set()).discard(t)
    return common_resp({"following": True})


@route("POST", "/api/users/{userId}/unfollow")
def unfollow(r):
    t = user_or_404(r.params["userId"])["id"]
    S.follows.discard((r.uid, t))
    S.circle.get(r.uid, set()).discard(t)
    return common_resp({"following": False})


@route("DELETE", "/api/users/sessions/{userId}")
def delete_session(r):
    t = user_or_404(r.params["userId"])["id"]
    S.sessions_hidden.setdefault(r.uid, set()).add(t)
    return common_resp()


@route("POST", "/api/users/{userId}/notification")
def toggle_notification(r):
    t = user_or_404(r.params["userId"])["id"]
    S.notify.setdefault(r.uid, {})[t] = bool(r.json().get("notificationOn"))
    return common_resp({"notificationOn": S.notify[r.uid][t]})


@route("POST", "/api/v1/friend_circle_member/{userId}/notification")
def toggle_circle_notification(r):
    t = user_or_404(r.params["userId"])["id"]
    on = bool(r.json().get("notificationOn"))
    S.circle_notify.setdefault(r.uid, {})[t] = on
    if on:
        S.circle.setdefault(r.uid, set()).add(t)
    else:
        S.circle.get(r.uid, set()).discard(t)
    return common_resp({"notificationOn": on})


@route("POST", "/api/users/{user_id}/objection")
def objection(r):
    t = user_or_404(r.params["user_id"])["id"]
    S.objections.append({"from": r.uid, "user": t, "reason": r.json().get("reason", ""), "at": now_iso()})
    return common_resp()


@route("GET", "/api/users/tags")
def user_tags(r):
    return base_resp(list(user_or_404(r.arg("user") or r.uid)["tags"]))


@route("POST", "/api/users/tags")
def update_tags(r):
    r.me["tags"] = [str(t) for t in r.json().get("tags", [])]
    return base_resp(list(r.me["tags"]))


@route("GET", "/api/users/tags/picked")
def picked_tags(r):
    counts = {}
    for u in S.users.values():
        for t in u["tags"]:
            counts[t] = counts.get(t, 0) + 1
    return base_resp([t for t, _ in sorted(counts.items(), key=lambda x: -x[1])][:20])


@route("GET", "/api/v1/users/my_remarks")
def my_remarks(r):
    return {str(k): v for k, v in S.remarks.get(r.uid, {}).items()}


def last_record(me, peer):
    """The last message between me and peer in my archive, as the app reads a conversation record
    (ListUserEntity(String): a <message/> with the archive's ids, as GET /api/v1/messages answers); None if none."""
    if not (ARGS.mam_db and os.path.exists(ARGS.mam_db)):
        return None
    con = sqlite3.connect("file:%s?mode=ro" % ARGS.mam_db, uri=True, timeout=5)
    try:
        row = con.execute("SELECT timestamp, xml FROM archive WHERE username = ? AND bare_peer = ? AND xml LIKE ? "
                          "ORDER BY timestamp DESC LIMIT 1",
                          [str(me), "%s@%s" % (peer, ARGS.xmpp_domain), "%<body%"]).fetchone()
    finally:
        con.close()
    if not row:
        return None
    ts, xml = row
    tail = "<archived xmlns='urn:xmpp:mam:tmp' id='%d'/><stanza-id xmlns='urn:xmpp:sid:0' id='%d'/>" % (ts, ts)
    return xml[:xml.rfind("</message>")] + tail + "</message>"


def session_lists(me):
    fol = [b for b in following(me) if visible(me, b)]
    circle = [b for b in S.circle.get(me, set()) if visible(me, b)]
    new_friends = [a for a in followers(me) if (me, a) not in S.follows and visible(me, a)
                   and a not in S.sessions_hidden.get(me, set())]
    other = [uid for uid in S.users if visible(me, uid) and uid not in fol and uid not in circle
             and uid not in S.sessions_hidden.get(me, set()) and ((uid, me) in S.follows)]
    return {
        "notificationOn": {str(b): S.notify.get(me, {}).get(b, True) for b in fol},
        "following": [user_json(S.users[b], me) for b in fol],
        "friendCircleNotificationOn": {str(b): S.circle_notify.get(me, {}).get(b, True) for b in circle},
        "friendCircleMembers": [user_json(S.users[b], me) for b in circle],
        "newFriends": [rec for rec in (last_record(me, a) for a in new_friends) if rec],  # the conversations with them
        "followingAndFriendCircleList": [user_json(S.users[b], me) for b in sorted(set(fol) | set(circle))],
        "other": [user_json(S.users[b], me) for b in other],
    }


@route("GET", "/api/users/sessions")
def sessions(r):
    return base_resp(session_lists(r.uid))


@route("GET", "/api/v1/users/sessions")
def sessions_v2(r):
    return base_resp(session_lists(r.uid))


def search_users(me, keyword):
    kw = (keyword or "").lower()
    return [u for uid, u in S.users.items() if visible(me, uid) and kw and
            (kw in u["username"].lower() or kw in (u["nickname"] or "").lower() or kw == str(uid)
             or kw in (S.remarks.get(me, {}).get(uid) or "").lower())]


@route("GET", "/api/users/asearch")
def asearch(r):
    found = search_users(r.uid, r.arg("keyword"))
    fol = set(following(r.uid))
    return base_resp({"notificationOn": {}, "following": [user_json(u, r.uid) for u in found if u["id"] in fol],
                      "friendCircleNotificationOn": {}, "friendCircleMembers": [], "newFriends": [],
                      "followingAndFriendCircleList": [user_json(u, r.uid) for u in found if u["id"] in fol],
                      "other": [user_json(u, r.uid) for u in found if u["id"] not in fol]})


@route("GET", "/api/users/search_all")
def search_all(r):
    found = search_users(r.uid, r.arg("keyword"))
    fol = set(following(r.uid))
    return base_resp({"contact": [user_json(u, r.uid) for u in found if u["id"] in fol],
                      "following": [user_json(u, r.uid) for u in found if u["id"] in fol],
                      "other": [user_json(u, r.uid) for u in found if u["id"] not in fol]})


@route("GET", "/api/users/contact")
def contact(r):
    fol = [b for b in following(r.uid) if visible(r.uid, b)]
    return base_resp({"following": [user_json(S.users[b], r.uid) for b in fol],
                      "contact": [user_json(S.users[b], r.uid) for b in fol if (b, r.uid) in S.follows]})


@route("GET", "/api/users/following")
def following_list(r):
    return base_resp([user_json(S.users[b], r.uid) for b in following(r.uid) if visible(r.uid, b)])


@route("GET", "/api/v1/following/get_following_list")
def fans(r):
    rule = r.arg("rule", "")
    ids = followers(r.uid) if rule in ("fans", "follower", "followers") else following(r.uid)
    ids = [i for i in ids if visible(r.uid, i)]
    return {"following_list": ids, "users": [user_json(S.users[i], r.uid) for i in ids],
            "friend_circle_members": sorted(S.circle.get(r.uid, set()))}


@route("GET", "/api/v1/following/get_status_receivers")
def status_receivers(r):
    return {"following_list": [i for i in followers(r.uid) if visible(r.uid, i)],
            "friend_circle_members": sorted(i for i in S.circle.get(r.uid, set()) if visible(r.uid, i))}


@route("GET", "/api/v1/following/get_friend_circle_members")
def circle_members(r):
    return {"friend_circle_members": sorted(i for i in S.circle.get(r.uid, set()) if visible(r.uid, i))}


@route("GET", "/api/v1/userextra/")
def user_extra(r):
    u = user_or_404(r.arg("user_id") or r.uid)
    loc = S.locations.get(u["id"])
    return {"user_id": u["id"], "location": loc, "city": (loc or {}).get("city"),
            "follower_count": len(followers(u["id"])), "following_count": len(following(u["id"])),
            "moment_count": sum(1 for m in S.moments.values() if m["user"] == u["id"]),
            "room_count": sum(1 for rm in S.rooms.values() if u["id"] in rm["members"])}


@route("POST", "/api/v1/userextra/location")
def update_location(r):
    loc = r.json()
    S.locations[r.uid] = loc
    return loc


# votes
def vote_status(me, t):
    today = time.strftime("%Y-%m-%d")
    used = sum(1 for (voter, _), (_, day) in S.votes.items() if voter == me and day == today)
    v = S.votes.get((me, t))
    return {"remain": max(0, 10 - used), "vote": v[0] if v else 0, "canVote": used < 10 and me != t}


@route("GET", "/api/v1/users/{userId}/vote")
def vote_get(r):
    return base_resp(vote_status(r.uid, user_or_404(r.params["userId"])["id"]))


def do_vote(r, value):
    t = user_or_404(r.params["userId"])
    st = vote_status(r.uid, t["id"])
    if not st["canVote"] and not S.votes.get((r.uid, t["id"])):
        raise ApiError(400, "今日投票次数已用完", code=40006)
    old = S.votes.get((r.uid, t["id"]), (0, None))[0]
    t["reputation"] += value - old
    S.votes[(r.uid, t["id"])] = (value, time.strftime("%Y-%m-%d"))
    return base_resp(vote_status(r.uid, t["id"]))


@route("POST", "/api/v1/users/{userId}/vote/up")
def vote_up(r):
    return do_vote(r, 1)


@route("POST", "/api/v1/users/{userId}/vote/down")
def vote_down(r):
    return do_vote(r, -1)


# stranger setting, profile collected, qr code, personal status
@route("GET", "/api/v1/push_settings/stranger_setting")
def stranger_setting(r):
    return {"data": S.stranger_setting.get(r.uid, True), "ok": True}


@route("POST", "/api/v1/push_settings/toggle_stranger_setting")
def toggle_stranger(r):
    S.stranger_setting[r.uid] = not S.stranger_setting.get(r.uid, True)
    return {"data": S.stranger_setting[r.uid], "ok": True}


@route("PUT", "/api/v1/versions/set_user_profile_collected")
def set_profile_collected(r):
    S.profile_collected[r.uid] = bool(r.json().get("is_user_profile_collected"))
    return {"ok": True}


@route("GET", "/api/v1/versions/is_user_profile_collected")
def is_profile_collected(r):
    return {"ok": S.profile_collected.get(r.uid, False)}


@route("PUT", "/api/v1/share_qr_code/set_share_qr_code")
def share_qr(r):
    # the user a share link landed from: their id, or the hash_id their QR card / share link names them by
    ref = r.arg("share_user_id")
    u = next((u for u in S.users.values() if hash_id(u["id"]) == ref), None) or user_or_404(ref)
    S.share_qr.append((r.uid, str(u["id"]), r.arg("tag")))
    return {"ok": True}


@route("PUT", "/api/v1/dialog/personal_status_change")
def personal_status(r):
    body = r.json()
    S.personal_status[r.uid] = body
    if body.get("content"):
        r.me["status"] = body["content"]
    return {"ok": True}


# blacklist and "not interested"
@route("GET", "/api/v1/blacklist/add_block_user")
def add_block(r):
    t = user_or_404(r.arg("block_user_id"))["id"]
    if t == r.uid:
        raise ApiError(400, "不能拉黑自己", code=40007)
    S.blacklist.setdefault(r.uid, {})[t] = now_iso()
    S.follows.discard((r.uid, t))
    S.follows.discard((t, r.uid))
    xmpp_sync_blacklist(r.uid)
    return {"ok": True}


@route("GET", "/api/v1/blacklist/delete_block_user")
def del_block(r):
    t = user_or_404(r.arg("block_user_id"))["id"]
    removed = S.blacklist.get(r.uid, {}).pop(t, None) is not None
    xmpp_sync_blacklist(r.uid)
    return {"ok": removed}


@route("GET", "/api/v1/blacklist/get_black_list")
def black_list(r):
    return {"black_list": sorted(S.blacklist.get(r.uid, {}))}


def block_infos(m, me):
    return [{"block_user_id": t, "created_at": (at if isinstance(at, str) else at["created_at"]).replace("T", " "),
             "block_user_info": user_json(S.users[t], me)} for t, at in m.items()]


@route("GET", "/api/v1/blacklist/get_black_list_v1")
def black_list_v1(r):
    return block_infos(S.blacklist.get(r.uid, {}), r.uid)


@route("POST", "/api/v1/user_identity/block_user")
def block_user_identity(r):
    b = r.json()
    t = user_or_404(b.get("block_user_id"))["id"]
    if b.get("is_block_user"):
        S.noint.setdefault(r.uid, {})[t] = {"created_at": now_iso(), "identity": b.get("block_identity"),
                                            "level": b.get("actual_level")}
    if b.get("actual_level") is not None:  # a rating of the identity (JudgeIdentityDlgActivity)
        JUDGEMENTS[(r.uid, t)] = {"level": b["actual_level"], "identities": b.get("block_identity")}
    if b.get("is_block_identity") and b.get("block_identity"):
        r.me["block_identities"].append(b["block_identity"])
    return {"ok": True}


@route("POST", "/api/v1/interest/not_interest")
def not_interest(r):
    b = r.json()
    if b.get("is_block_user") and b.get("block_user_id") is not None:
        t = user_or_404(b["block_user_id"])["id"]
        S.noint.setdefault(r.uid, {})[t] = {"created_at": now_iso(), "identity": b.get("block_identity")}
    if b.get("is_block_interest") and b.get("block_interest"):
        r.me.setdefault("blocked_interests", {})[b["block_interest"]] = now_iso()
    if b.get("is_block_identity") and b.get("block_identity"):
        r.me["block_identities"].append(b["block_identity"])
    if b.get("is_objection"):
        S.objections.append({"from": r.uid, "user": b.get("block_user_id"), "reason": b.get("objection_reason")})
    return {"ok": True}


@route("GET", "/api/v1/user_identity/block_user_list")
def noint_list(r):
    return block_infos(S.noint.get(r.uid, {}), r.uid)


@route("GET", "/api/v1/user_identity/remove_block_user")
def noint_remove(r):
    t = user_or_404(r.arg("block_user_id"))["id"]
    return {"ok": S.noint.get(r.uid, {}).pop(t, None) is not None}


# ---------------------------------------------------------------- interests and identities
def interest_json(name, me=None, itype="normal"):
    users = [u for u in S.users.values() if name in [i["interest_name"] for i in u["interests"]]]
    return {"interest_name": name, "interest_type": itype, "num": len(users),
            "users": [str(u["id"]) for u in users[:10]], "shield_duration": 0, "shield_time": None}  # InterestEntity.users: List<String>


def all_interest_names():
    names = [n for ns in SEED_INTEREST_CLASSES.values() for n in ns]
    for u in S.users.values():
        for i in u["interests"]:
            if i["interest_name"] not in names:
                names.append(i["interest_name"])
    return names


@route("GET", "/api/v1/interest/get_interest_list_v1")
def interest_list_v1(r):
    u = user_or_404(r.arg("user_id") or r.uid)
    return [dict(interest_json(i["interest_name"], r.uid), reserve=i.get("reserve", False)) for i in u["interests"]]


@route("GET", "/api/v1/interest/get_interest_list_v2")
def interest_list_v2(r):
    return interest_list_v1(r)


@route("GET", "/api/v1/status/interest")
def status_interest(r):
    names = {m["tag"] for m in S.moments.values() if m.get("tag")}
    return [interest_json(n, r.uid) for n in sorted(names)]


@route("PUT", "/api/v1/interest/set_interest")
def set_interest(r):
    items = r.json()
    if not isinstance(items, list):
        raise ApiError(400, "list expected")
    r.me["interests"] = [{"interest_name": i.get("interest_name") or i.get("interestName") or i.get("name"),
                          "reserve": bool(i.get("reserve"))} for i in items
                         if i.get("interest_name") or i.get("interestName") or i.get("name")]
    return {"ok": True}


@route("GET", "/api/v1/interest/remove_interest")
def remove_interest(r):
    tag = r.arg("tag")
    before = len(r.me["interests"])
    r.me["interests"] = [i for i in r.me["interests"] if i["interest_name"] != tag]
    return {"ok": len(r.me["interests"]) < before}


@route("GET", "/api/v1/interest/get_interest_detail")
def interest_detail(r):
    name = r.arg("interest_name")
    if name not in all_interest_names():
        raise ApiError(404, "兴趣不存在")
    return interest_json(name, r.uid)


@route("GET", "/api/v1/interest/cancel_block_interest")
def cancel_block_interest(r):
    return {"ok": r.me.setdefault("blocked_interests", {}).pop(r.arg("interest_name"), None) is not None}


@route("POST", "/api/v1/interest/apply_upgrade_interest")
def apply_upgrade(r):
    """apply_status 1: applied; 2: this user already applied for this tag (UpgradeTagActivity's 您已经申请过了)."""
    b = r.json()
    if any(a["user"] == r.uid and a.get("interest_name") == b.get("interest_name") for a in S.upgrade_applies):
        return {"apply_status": 2, "ok": 1}
    S.upgrade_applies.append(dict(b, user=r.uid))
    return {"apply_status": 1, "ok": 1}


@route("GET", "/api/v1/interest/get_visible_tag_rule")
def visible_tag_rule(r):
    # VisibleTagRuleEntity: the identities and clubs a new moment may be shown to (the poster's own)
    return {"identity": [i["identity_name"] for i in r.me["identities"]],
            "interest": [{"interest_name": i["interest_name"], "interest_type": "1",
                          "num": interest_json(i["interest_name"])["num"]} for i in r.me["interests"]]}


@route("GET", "/api/v1/recommend_interest/get_recommend_interest_v1")
def recommend_interest(r):
    kw = r.arg("interest", "") or ""
    return [interest_json(n, r.uid) for n in all_interest_names() if kw in n]


@route("PUT", "/api/v1/recommend_interest/set_recommend_interest_v1")
def set_recommend_interest(r):
    items = r.json()
    names = [i.get("interest_name") or i.get("name") for i in items if isinstance(i, dict)]
    have = [i["interest_name"] for i in r.me["interests"]]
    r.me["interests"] += [{"interest_name": n, "reserve": False} for n in names if n and n not in have]
    return {"ok": True}


@route("GET", "/api/v1/recommend_interest/get_classify_recommend_interest_v1")
def classify_interest(r):
    return [{"classify": c, "content": [interest_json(n, r.uid) for n in ns]} for c, ns in SEED_INTEREST_CLASSES.items()]


def identity_json(name, me=None):
    return {"id": abs(hash(name)) % 100000, "identity_name": name, "attrs": [],
            "num": sum(1 for u in S.users.values() if name in [i.get("identity_name") for i in u["identities"]])}


# ---------------------------------------------------------------- identity picker (SearchIdentityActivity)
# The catalogue's categories, a search over it, and identities users create by name (kept under "自定义").
@route("GET", "/api/v1/identities/classify")
def identities_classify(r):
    return base_resp([{"classify": c, "content": [identity_json(n) for n in ns]} for c, ns in SEED_IDENTITY_CLASSES.items()])


@route("GET", "/api/v1/identities/search")
def identities_search(r):
    kw = (r.arg("name", "") or "").strip()
    names = [n for ns in SEED_IDENTITY_CLASSES.values() for n in ns]
    return base_resp([identity_json(n) for n in names if kw and kw in n])


@route("POST", "/api/v1/identities")
def identities_create(r):
    name = (r.json().get("name") or "").strip()
    if not name:
        raise ApiError(400, "身份名称不能为空", code=40007)
    if all(name not in ns for ns in SEED_IDENTITY_CLASSES.values()):
        SEED_IDENTITY_CLASSES.setdefault("自定义", []).append(name)
    return base_resp(identity_json(name))


@route("GET", "/api/v1/recommend_identity/get_classify_recommend_identity")
def classify_identity(r):
    return [{"classify": c, "content": [identity_json(n) for n in ns]} for c, ns in SEED_IDENTITY_CLASSES.items()]


@route("GET", "/api/v1/recommend_identity/get_recommend_identity")
def recommend_identity(r):
    kw = r.arg("identity", "") or ""
    names = [n for ns in SEED_IDENTITY_CLASSES.values() for n in ns]
    return [identity_json(n) for n in names if kw in n]


@route("PUT", "/api/v1/recommend_identity/set_recommend_identity")
def set_recommend_identity(r):
    items = r.json()
    have = [i.get("identity_name") for i in r.me["identities"]]
    for i in items:
        n = i.get("identity_name") or i.get("identityName")
        if n and n not in have:
            r.me["identities"].append({"identity_name": n, "attrs": i.get("attrs", [])})
    return {"ok": "true"}


def identities_info(u):
    return {"my_identities": [dict(identity_json(i["identity_name"]), attrs=i.get("attrs", [])) for i in u["identities"]],
            "identities_wishlist": u["wishlist"],
            "block_identities": {"identities": u["block_identities"]}}


@route("GET", "/api/v1/user_identity/all_identities_info")
def all_identities(r):
    return identities_info(r.me)


@route("GET", "/api/v1/user_identity/get_identity_info")
def identity_info(r):
    return identities_info(r.me)


@route("PUT", "/api/v1/user_identity/set_identity")
def set_identity(r):
    b = r.json()
    if "my_identities" in b:
        r.me["identities"] = [{"identity_name": i.get("identity_name") or i.get("identityName"),
                               "attrs": i.get("attrs", [])} for i in (b["my_identities"] or [])]
    if "identities_wishlist" in b:
        r.me["wishlist"] = b["identities_wishlist"] or []
    if "block_identities" in b and b["block_identities"]:
        r.me["block_identities"] = b["block_identities"].get("identities", [])
    return {"ok": True}


@route("GET", "/api/v1/sys_config/default_identities")
def default_identities(r):
    kw = r.arg("identity_name", "") or ""
    limit = r.int_arg("limit", 20)
    names = [n for ns in SEED_IDENTITY_CLASSES.values() for n in ns if kw in n][:limit]
    return {"data": [{"identity_name": n, "num": identity_json(n)["num"]} for n in names]}


@route("GET", "/api/v1/status/identities")
def status_identities(r):
    return {"identities": [i["identity_name"] for i in r.me["identities"]]}


@route("GET", "/api/v1/user_identity/same_identity_count")
def same_identity_count(r):
    mine = {i["identity_name"] for i in r.me["identities"]}
    n = sum(1 for uid, u in S.users.items() if uid != r.uid and mine & {i["identity_name"] for i in u["identities"]})
    return {"num": n}


# ---------------------------------------------------------------- moments (status)
def moment_json(m, me, nested=False):
    d = {"sequence": m["seq"], "user": detail_json(S.users[m["user"]], me), "content": m["content"],
         "images": m["images"], "audio": m["audio"], "link": m["link"],
         "rule": [x for x in m["rule"] if x not in ("all", "following", "friend_circle")],  # the names the app shows
         "created_at": now_iso(m["created"]), "updated_at": now_iso(m["created"]),
         "repost_sequence": m.get("repost"), "watched_users": [], "watched_num": len(m["watched"]),
         "tag": interest_json(m["tag"], me) if m.get("tag") else None, "reposts": []}
    if nested:  # a moment inside another one carries no chain of its own
        return d
    # as the app shows a forward, "reposts" is the chain of moments this one forwards, nearest
    # first, and "origin" the first moment of that chain (the last entry)
    chain, seq = [], m.get("repost")
    while seq in S.moments:
        chain.append(moment_json(S.moments[seq], me, True))
        seq = S.moments[seq].get("repost")
    d["reposts"] = chain
    if chain:
        d["origin"] = chain[-1]
    return d


def can_see_moment(me, m):
    owner = m["user"]
    if owner == me:
        return True
    if not visible(me, owner):
        return False
    rule = m["rule"] or ["all"]
    named = set(rule) - {"all", "following", "friend_circle"}
    if named and not named & ({i["identity_name"] for i in S.users[me]["identities"]}
                              | {i["interest_name"] for i in S.users[me]["interests"]}):
        return False  # a rule naming an identity or a club: only its holders see the moment
    if "friend_circle" in rule and me not in S.circle.get(owner, set()):
        return "all" in rule or "following" in rule and (owner, me) in S.follows
    return True


def page_before(items, before, size):
    items = sorted(items, key=lambda m: -m["seq"])
    if before:
        items = [m for m in items if m["seq"] < before]
    return items[:size or 20]


@route("POST", "/api/v1/status/message")
def post_moment(r):
    b = r.json()
    if not (b.get("content") or b.get("images") or b.get("audio")):
        raise ApiError(400, "内容为空", code=40008)
    seq = next(S.seq)
    tag = b.get("tag")
    if isinstance(tag, dict):
        tag = tag.get("interest_name") or tag.get("interestName")
    m = {"seq": seq, "user": r.uid, "content": b.get("content", ""), "images": b.get("images") or [],
         "audio": b.get("audio") or "", "link": b.get("link"), "rule": b.get("rule") or ["all"],
         "tag": tag, "repost": b.get("repost_sequence"), "created": time.time(), "watched": set()}
    S.moments[seq] = m
    return moment_json(m, r.uid)


@route("DELETE", "/api/v1/status/message/{sequence}")
def delete_moment(r):
    seq = int(r.params["sequence"])
    m = S.moments.get(seq)
    if not m or m["user"] != r.uid:
        raise ApiError(404, "动态不存在")
    del S.moments[seq]
    return moment_json(m, r.uid)


@route("GET", "/api/v1/status/timeline")
def timeline(r):
    authors = set(following(r.uid)) | {r.uid}
    items = [m for m in S.moments.values() if m["user"] in authors and can_see_moment(r.uid, m)]
    page = page_before(items, r.int_arg("before"), r.int_arg("size", 20))
    for m in page:
        m["watched"].add(r.uid)
    return [moment_json(m, r.uid) for m in page]


@route("GET", "/api/v1/status/message")
def user_moments(r):
    uid = user_or_404(r.arg("user_id") or r.uid)["id"]
    items = [m for m in S.moments.values() if m["user"] == uid and can_see_moment(r.uid, m)]
    return [moment_json(m, r.uid) for m in page_before(items, r.int_arg("before"), r.int_arg("size", 20))]


@route("GET", "/api/v1/status/status_list")
def status_list(r):
    uid = user_or_404(r.arg("user_id") or r.uid)["id"]
    items = [m for m in S.moments.values() if m["user"] == uid and can_see_moment(r.uid, m)]
    items += profile_rooms(uid, r.uid)
    return [m.get("entry") or {"type": "moment", "id": m["seq"], "content": moment_json(m, r.uid)}
            for m in page_before(items, r.int_arg("before"), r.int_arg("size", 20))]


# ---------------------------------------------------------------- profile: the rooms in a user's status list
# The profile pages (ProfileFragment, FriendProfileActivity) show the user's statuses with the rooms the user
# is in (owner or member) as "room" rows: {type: room, id: room id, content: RoomEntity}, as
# JsonParseUtil.parseEntity reads them. The id is the room's; it is the paging cursor (one sequence with the
# moments, newest first) and the "sequence" of hide_room, so rooms the viewer hid stay out, like rooms of an
# owner blocked either way.
def profile_rooms(uid, me):
    return [{"seq": rm["id"], "entry": {"type": "room", "id": rm["id"], "content": room_json(rm, me),
                                        "user_info": user_json(S.users[rm["owner"]], me)}}
            for rm in S.rooms.values() if uid in rm["members"] and visible_room(me, rm)
            and rm["id"] not in S.hidden_rooms.get(me, set())]


@route("GET", "/api/v1/status/pull_new_status")
def pull_new_status(r):
    authors = set(following(r.uid))
    seen = r.me.get("last_pull", 0)
    new = any(m["created"] > seen for m in S.moments.values() if m["user"] in authors and can_see_moment(r.uid, m))
    r.me["last_pull"] = time.time()
    return {"ok": new}


# ---------------------------------------------------------------- recommend and contacts
def candidates(me):
    return [uid for uid in S.users if visible(me, uid) and (me, uid) not in S.follows]


@route("GET", "/api/v1/recommend/recommend_list")
def recommend_list(r):
    me = r.uid
    mine = {i["interest_name"] for i in r.me["interests"]}
    out = []
    wished = {n for w in r.me["wishlist"] for n in ((w.get("identities") or [w.get("identity_name")]) if isinstance(w, dict) else [w])}
    for uid in candidates(me):
        u = S.users[uid]
        common = mine & {i["interest_name"] for i in u["interests"]}
        theirs = [i["identity_name"] for i in u["identities"]]
        fits = [n for n in theirs if n in wished]  # identities I wish to meet come first and are the ones offered
        out.append({"type": "personal_card", "id": uid, "match_type": "interest" if common else "identity",
                    "actual_level": len(common) or len(fits), "content": detail_json(u, me), "user_info": user_json(u, me),
                    "recommend_identity": fits or theirs})
    for rm in S.rooms.values():
        if me not in rm["members"] and rm["id"] not in S.hidden_rooms.get(me, set()):
            out.append({"type": "room", "id": rm["id"], "content": room_json(rm, me),
                        "user_info": user_json(S.users[rm["owner"]], me)})
    for m in S.moments.values():
        if m["user"] != me and m["user"] not in following(me) and can_see_moment(me, m) and "all" in m["rule"]:
            # MixFriendsAdapter reads a recommended moment's created_at as "yyyy-MM-dd HH:mm:ss"
            content = dict(moment_json(m, me), created_at=now_iso(m["created"]).replace("T", " "))
            out.append({"type": "moment", "id": m["seq"], "content": content,
                        "user_info": user_json(S.users[m["user"]], me)})
    out.sort(key=lambda x: (not x.get("actual_level"), -x["id"]))  # people who match me first, then newest
    # the page asks from the ids it holds: after= its last card's (what follows it), before= its first
    # card's (what precedes it); a first pull, or none of them, starts from the top
    ids = [x["id"] for x in out]
    after, before = r.int_arg("after"), r.int_arg("before")
    if r.arg("first_pull") == "true" or not (after or before):
        return out[:50]
    if after:
        i = ids.index(after) + 1 if after in ids else len(out)
        return out[i:i + 50]
    i = ids.index(before) if before in ids else 0
    return out[max(0, i - 50):i]


@route("GET", "/api/v1/recommend/get_recommend_user_num")
def recommend_num(r):
    return len(candidates(r.uid))


@route("GET", "/api/v1/recommend/update_recommend_history_log")
def recommend_log(r):
    S.recommend_log.append((r.uid, r.arg("id"), r.arg("interest_action_type")))
    return {"ok": "true"}


@route("GET", "/api/v1/contact/contact_list")
def contact_list(r):
    me = r.uid
    out = []
    for b in following(me):
        if visible(me, b):
            out.append({"type": "personal_card", "id": b, "content": detail_json(S.users[b], me),
                        "user_info": user_json(S.users[b], me), "match_type": "identity", "actual_level": 0})
    for rm in S.rooms.values():
        if me in rm["members"] and rm["id"] not in S.hidden_rooms.get(me, set()):
            out.append({"type": "room", "id": rm["id"], "content": room_json(rm, me),
                        "user_info": user_json(S.users[rm["owner"]], me)})
    before = r.int_arg("before")
    if before:
        out = [o for o in out if o["id"] < before]
    out.sort(key=lambda x: -x["id"])
    return out[:r.int_arg("size", 20) or 20]


# ---------------------------------------------------------------- rooms
def room_json(rm, me):
    members = [rm["members"][uid] for uid in rm["members"]]
    d = {k: rm[k] for k in ("id", "title", "desc", "user_num_limit", "sex_limit_type", "boy_num", "girl_num",
                            "age_limit_type", "min_age", "max_age", "area_limit_type", "city", "rule", "status")}
    d.update({"tags": [{"name": t} for t in rm["tags"]], "user_id": rm["owner"],
              "users": [group_user_json(rm, m["user_id"], me) for m in members],
              "current_users_count": len(members),
              "current_boy_num": sum(1 for m in members if S.users[m["user_id"]]["gender"] == 1),
              "current_girl_num": sum(1 for m in members if S.users[m["user_id"]]["gender"] == 2),
              "jid": "room_%d@conference.%s" % (rm["id"], ARGS.xmpp_domain)})
    return d


def group_user_json(rm, uid, me):
    m = rm["members"][uid]
    return {"user_id": uid, "intro_msg": m["intro_msg"], "is_notify": m["is_notify"], "created_at": m["created_at"],
            "user_info_detail": detail_json(S.users[uid], me)}


def room_or_404(rid):
    try:
        rid = int(rid)
    except ValueError:
        raise ApiError(404, "群不存在")
    if rid not in S.rooms:
        raise ApiError(404, "群不存在")
    return S.rooms[rid]


def room_fields(rm, b):
    for k in ("title", "desc", "city", "rule", "user_num_limit", "sex_limit_type", "boy_num", "girl_num",
              "age_limit_type", "min_age", "max_age", "area_limit_type"):
        if k in b and b[k] is not None:
            rm[k] = b[k]
    if "tags" in b and b["tags"] is not None:
        rm["tags"] = [t.get("name") if isinstance(t, dict) else str(t) for t in b["tags"]]
    if isinstance(rm.get("rule"), str):
        rm["rule"] = [rm["rule"]]


@route("POST", "/api/v1/rooms")
def create_room(r):
    b = r.json()
    if not b.get("title"):
        raise ApiError(400, "请填写群名称", code=40009)
    rid = next(S.seq)
    rm = {"id": rid, "owner": r.uid, "title": "", "desc": "", "city": "", "rule": [], "tags": [],
          "user_num_limit": 50, "sex_limit_type": 0, "boy_num": 0, "girl_num": 0, "age_limit_type": 0,
          "min_age": 0, "max_age": 0, "area_limit_type": 0, "status": 1, "members": {}}
    room_fields(rm, b)
    rm["members"][r.uid] = {"user_id": r.uid, "intro_msg": "", "is_notify": True, "created_at": now_iso()}
    S.rooms[rid] = rm
    xmpp_create_room("room_%d" % rid)
    xmpp_room_affiliation("room_%d" % rid, r.uid, "owner")
    return room_json(rm, r.uid)


@route("PUT", "/api/v1/rooms/{room_id}")
def update_room(r):
    rm = room_or_404(r.params["room_id"])
    if rm["owner"] != r.uid:
        raise ApiError(403, "只有群主可以修改", code=40302)
    room_fields(rm, r.json())
    return room_json(rm, r.uid)


@route("GET", "/api/v1/rooms/can_create_room")
def can_create_room(r):
    owned = sum(1 for rm in S.rooms.values() if rm["owner"] == r.uid)
    can = owned < 3
    return {"can": can, "msg": "ok" if can else "最多创建3个群", "num": owned}


@route("GET", "/api/v1/rooms/hide_room")
def hide_room(r):
    rm = room_or_404(r.arg("sequence"))
    S.hidden_rooms.setdefault(r.uid, set()).add(rm["id"])
    return {"ok": True}


@route("GET", "/api/v1/rooms")
def list_rooms(r):
    cursor = r.int_arg("cursor")
    size = r.int_arg("size", 20) or 20
    limit = r.int_arg("user_size_limit", 0)
    rooms = sorted((rm for rm in S.rooms.values() if rm["id"] not in S.hidden_rooms.get(r.uid, set())
                    and visible_room(r.uid, rm)), key=lambda x: -x["id"])
    if cursor:
        rooms = [rm for rm in rooms if rm["id"] < cursor]
    page = rooms[:size]
    out = []
    for rm in page:
        j = room_json(rm, r.uid)
        if limit:
            j["users"] = j["users"][:limit]
        out.append(j)
    return {"rooms": out, "current_user_room_ids": [rm["id"] for rm in S.rooms.values() if r.uid in rm["members"]],
            "has_more": len(rooms) > size, "cursor": page[-1]["id"] if page else 0}


def visible_room(me, rm):
    return not blocked_between(me, rm["owner"])


@route("GET", "/api/v1/rooms/{room_id}")
def room_detail(r):
    return room_json(room_or_404(r.params["room_id"]), r.uid)


@route("GET", "/api/v1/rooms/{room_id}/my_setting")
def room_my_setting(r):
    rm = room_or_404(r.params["room_id"])
    if r.uid not in rm["members"]:
        raise ApiError(404, "不在群中")
    return group_user_json(rm, r.uid, r.uid)


@route("GET", "/api/v1/rooms/{room_id}/is_room_user")
def is_room_user(r):
    rm = room_or_404(r.params["room_id"])
    return {"result": r.uid in rm["members"]}


@route("POST", "/api/v1/rooms/{room_id}/join")
def join_room(r):
    rm = room_or_404(r.params["room_id"])
    if blocked_between(r.uid, rm["owner"]):
        raise ApiError(403, "无法加入该群", code=40303)
    if r.uid not in rm["members"]:
        if len(rm["members"]) >= (rm["user_num_limit"] or 1 << 30):
            raise ApiError(400, "群已满", code=40010)
        rm["members"][r.uid] = {"user_id": r.uid, "intro_msg": r.json().get("intro_msg", ""), "is_notify": True,
                                "created_at": now_iso()}
        xmpp_room_affiliation("room_%d" % rm["id"], r.uid, "member")
    return group_user_json(rm, r.uid, r.uid)


@route("POST", "/api/v1/rooms/{room_id}/leave")
def leave_room(r):
    rm = room_or_404(r.params["room_id"])
    if r.uid not in rm["members"]:
        return {"msg": "not a member"}
    del rm["members"][r.uid]
    xmpp_room_affiliation("room_%d" % rm["id"], r.uid, "none")
    if rm["owner"] == r.uid and rm["members"]:
        rm["owner"] = next(iter(rm["members"]))
    return {"msg": "ok"}


@route("DELETE", "/api/v1/rooms/{room_id}/users/{user_id}")
def kick(r):
    rm = room_or_404(r.params["room_id"])
    if rm["owner"] != r.uid:
        raise ApiError(403, "只有群主可以移除成员", code=40304)
    uid = user_or_404(r.params["user_id"])["id"]
    if uid not in rm["members"]:
        raise ApiError(404, "不在群中")
    out = group_user_json(rm, uid, r.uid)
    del rm["members"][uid]
    xmpp_room_affiliation("room_%d" % rm["id"], uid, "outcast")
    return out


@route("PUT", "/api/v1/rooms/{room_id}/set_notification")
def room_notification(r):
    rm = room_or_404(r.params["room_id"])
    if r.uid not in rm["members"]:
        raise ApiError(404, "不在群中")
    rm["members"][r.uid]["is_notify"] = bool(r.json().get("is_notify"))
    return group_user_json(rm, r.uid, r.uid)


@route("POST", "/api/v1/rooms/{room_id}/report")
def report_room(r):
    rm = room_or_404(r.params["room_id"])
    S.reports.append({"room": rm["id"], "from": r.uid, "reason": r.json().get("reason", ""), "at": now_iso()})
    j = room_json(rm, r.uid)
    return {"id": rm["id"], "title": rm["title"], "content": r.json().get("reason", ""), "type": "room",
            "users": j["users"], "current_users_count": j["current_users_count"], "user_num_limit": rm["user_num_limit"],
            "reported": True}


@route("GET", "/api/v1/users/my_join_rooms")
def my_join_rooms(r):
    return [room_json(rm, r.uid) for rm in S.rooms.values() if r.uid in rm["members"]]


@route("GET", "/api/v1/sys_config/recommend_tags")
def room_recommend_tags(r):
    counts = {}
    for rm in S.rooms.values():
        for t in rm["tags"]:
            counts[t] = counts.get(t, 0) + 1
    names = sorted(counts, key=lambda t: -counts[t]) + [n for n in all_interest_names() if n not in counts]
    return {"tags": names[:20]}


# ---------------------------------------------------------------- chat helpers
@route("GET", "/api/v1/im/can_send_msg")
def can_send_msg(r):
    other = user_or_404(r.arg("other_user_id"))["id"]
    ok = not blocked_between(r.uid, other) and (S.stranger_setting.get(other, True) or (other, r.uid) in S.follows)
    return {"ok": ok, "can_send_msg": ok}


@route("GET", "/api/v1/dialog/is_dialoging")
def is_dialoging(r):
    return {"is_dialoging": bool(S.dialogs.get(r.uid))}


def group_send(r):
    b = r.json()
    S.dialogs.setdefault(r.uid, []).append(dict(b, at=time.time()))
    return {"ok": True}


@route("PUT", "/api/v1/dialog/is_send_group_msg")
def is_send_group_msg(r):
    return group_send(r)


@route("PUT", "/api/v1/dialog/thousand_faces_group_chat")
def thousand_faces(r):
    return group_send(r)


@route("GET", "/api/buzz")
def buzz(r):
    words = list(SEED_BUZZ)
    for m in sorted(S.moments.values(), key=lambda m: -m["seq"])[:5]:
        if m.get("tag") and m["tag"] not in words:
            words.insert(0, m["tag"])
    return base_resp(words)


@route("GET", "/api/v1/phrases")
def phrases(r):
    return base_resp([{"id": pid, "text": t, "content": t} for pid, t in S.phrases.get(r.uid, {}).items()])


@route("POST", "/api/v1/phrases")
def add_phrase(r):
    text = (r.json().get("text") or "").strip()
    if not text:
        raise ApiError(400, "内容为空", code=40011)
    pid = next(S.seq)
    S.phrases.setdefault(r.uid, {})[pid] = text
    return base_resp({"id": pid, "text": text, "content": text})


@route("DELETE", "/api/v1/phrases/{pharseId}")
def delete_phrase(r):
    pid = int(r.params["pharseId"]) if r.params["pharseId"].isdigit() else None
    return base_resp(S.phrases.get(r.uid, {}).pop(pid, None) is not None)


@route("GET", "/api/v1/emotion/emoji")
def emoji(r):
    text = r.arg("text", "") or ""
    found = [e for k, e in SEED_EMOJI.items() if k in text]
    # EmotionChatInputPresenter reads the room's emoji under "masked"
    return {"emoji": "".join(found), "masked": "".join(found), "text": text}


@route("GET", "/api/v1/messages")
def messages(r):
    """The user's archive from ejabberd's MAM table, as <data><message .../>...</data>."""
    size = min(r.int_arg("size", 20) or 20, 1000)
    after, before = r.int_arg("after"), r.int_arg("before")
    rows = []
    if ARGS.mam_db and os.path.exists(ARGS.mam_db):
        sql = "SELECT timestamp, xml FROM archive WHERE username = ?"
        params = [str(r.uid)]
        if after:
            sql += " AND timestamp > ?"
            params.append(after)
        if before:
            sql += " AND timestamp < ?"
            params.append(before)
        order = "ASC" if after and not before else "DESC"
        sql += " ORDER BY timestamp %s LIMIT ?" % order
        params.append(size)
        con = sqlite3.connect("file:%s?mode=ro" % ARGS.mam_db, uri=True, timeout=5)
        try:
            rows = con.execute(sql, params).fetchall()
        finally:
            con.close()
        rows.sort()
    out = ["<data>"]
    for ts, xml in rows:
        if "<body" not in xml:
            continue
        # the app's ArchivedXml/StanzaId (strict) read only the id attribute
        tail = "<archived xmlns='urn:xmpp:mam:tmp' id='%d'/><stanza-id xmlns='urn:xmpp:sid:0' id='%d'/>" % (ts, ts)
        out.append(xml[:xml.rfind("</message>")] + tail + "</message>")
    out.append("</data>")
    return XmlBody("".join(out))


class XmlBody(str):
    pass


# ---------------------------------------------------------------- bans
# The admin side of a ban is not part of the app: POST /_stub/ban imposes one (user_id, ban_type of
# login / message_send / moment_send, minutes, reason). GET /api/v1/bans lists the caller's bans
# still in force, as the chat page's tag shows them (MixChatPresenter.getBans).
BANS = {}  # uid -> list of {ban_type, reason, start, end}


def ban_iso(ts):
    return datetime.datetime.utcfromtimestamp(ts).strftime("%Y-%m-%dT%H:%M:%SZ")


@route("POST", "/_stub/ban", auth=False)
def stub_ban(r):
    b = r.json()
    uid = int(b.get("user_id") or 0)
    if uid not in S.users or b.get("ban_type") not in ("login", "message_send", "moment_send"):
        raise ApiError(400, "user_id and ban_type (login, message_send, moment_send) required")
    start = time.time()
    BANS.setdefault(uid, []).append({"ban_type": b["ban_type"], "reason": b.get("reason", ""),
                                     "start": start, "end": start + 60 * float(b.get("minutes", 60))})
    return {"ok": True}


@route("GET", "/api/v1/bans")
def bans(r):
    now = time.time()
    active = [x for x in BANS.get(r.uid, []) if x["end"] > now]
    return {"code": 0, "data": {"bans": [{"reason": x["reason"], "status": "active", "ban_type": x["ban_type"],
                                           "start_at": ban_iso(x["start"]), "end_at": ban_iso(x["end"])}
                                          for x in active]}}


# ---------------------------------------------------------------- matching
ROLE_COMPONENTS = {"0": [0, 1], "1": [0, 1], "2": [0, 2]}  # each role's requirement fields (SEED_COMPONENTS)


def template_json(t):
    # EditMatchingRequestActivity reads a role's fields under roles[code]: code c stands at position c, and a
    # position whose role the template doesn't offer holds null (e.g. ["1", "2"] -> [null, "1", "2"])
    roles = [c if c in t["roles"] else None for c in "012"][:int(max(t["roles"])) + 1]
    return {"purpose": t["purpose"], "roles": roles, "isCustomed": False,
            "templates": {role: {"requirements": [SEED_COMPONENTS[i] for i in ROLE_COMPONENTS[role]], "extra": [],
                                 "user_info": []} for role in t["roles"]}, "template_seq": t["seq"]}


def matching_json(m):
    return {"id": m["id"], "role": m["role"], "purpose": m["purpose"], "state": m["state"],
            "createdAt": str(int(m["created"] * 1000)), "share_to": m.get("share_to"),
            "roles": template_json(m["template"])["roles"],
            "template_seq": m["template_seq"], "templates": template_json(m["template"])["templates"],
            "user_info": m.get("user_info", []), "requirements": m.get("requirements", []),
            "extra": m.get("extra", []), "matched_users": [str(u) for u in m["matched"]]}


def my_matchings(uid, running):
    return [matching_json(m) for m in sorted(S.matchings.values(), key=lambda m: -m["created"])
            if m["user"] == uid and (m["state"] != 2) == running]


def compute_matches(m):
    """Other running requests with the same purpose are matches."""
    for o in S.matchings.values():
        if o["id"] != m["id"] and o["purpose"] == m["purpose"] and o["state"] == 0 and o["user"] != m["user"] \
                and not blocked_between(o["user"], m["user"]):
            for a, b in ((m, o), (o, m)):
                if b["user"] not in a["matched"]:
                    a["matched"].append(b["user"])
                    S.match_results.setdefault(a["id"], []).append(
                        {"id": next(S.seq), "user_id": b["user"], "matching_id": b["id"], "created_at": now_iso()})


def template_for(text):
    """The seed template whose purpose the text names (or that names the text); None if none."""
    return next((t for t in SEED_TEMPLATES if text and (t["purpose"] in text or text in t["purpose"])), None)


def new_matching(uid, t, purpose, role, **form):
    """A running request of uid's on template t (form: requirements, extra, user_info, share_to), matched at once."""
    mid = "m%d" % next(S.seq)
    m = dict(form, id=mid, user=uid, purpose=purpose, role=role, template_seq=t["seq"], template=t, state=0,
             created=time.time(), matched=[])
    S.matchings[mid] = m
    compute_matches(m)
    return m


@route("POST", "/api/findpeople/again")
def find_people(r):
    expr = (r.json().get("expr") or "").strip()
    if not expr:
        raise ApiError(400, "请输入要找的人", code=40012)
    t = template_for(expr) or {"seq": "custom", "purpose": expr, "roles": ["0"]}
    return common_resp(matching_json(new_matching(r.uid, t, t["purpose"], t["roles"][0])))


@route("GET", "/api/v1/match/request")
def match_request(r):
    return base_resp({"running": my_matchings(r.uid, True), "history": my_matchings(r.uid, False)})


@route("GET", "/api/v1/match/request/running")
def match_running(r):
    return base_resp(my_matchings(r.uid, True))


@route("GET", "/api/v1/match/request/history")
def match_history(r):
    return base_resp(my_matchings(r.uid, False))


def matching_or_404(r, mid):
    m = S.matchings.get(mid)
    if not m or m["user"] != r.uid:
        raise ApiError(404, "匹配请求不存在")
    return m


@route("GET", "/api/v1/match/request/{matchingId}")
def match_detail(r):
    return base_resp(matching_json(matching_or_404(r, r.params["matchingId"])))


@route("POST", "/api/v1/match/request/{matchingId}")
def match_state(r):
    m = matching_or_404(r, r.params["matchingId"])
    m["state"] = int(r.json().get("state", m["state"]))
    return common_resp(matching_json(m))


def items_page(r, items):
    return base_resp({"items": [dict(i, user_info=user_json(S.users[i["user_id"]], r.uid)) for i in items],
                      "first": str(items[0]["id"]) if items else "", "last": str(items[-1]["id"]) if items else "",
                      "page_size": len(items)})


@route("GET", "/api/v1/match/result/{matchingId}")
def match_result(r):
    m = matching_or_404(r, r.params["matchingId"])
    items = sorted(S.match_results.get(m["id"], []), key=lambda i: -i["id"])
    items = [i for i in items if visible(r.uid, i["user_id"])]
    if r.int_arg("before"):
        items = [i for i in items if i["id"] < r.int_arg("before")]
    if r.int_arg("after"):
        items = [i for i in items if i["id"] > r.int_arg("after")]
    return items_page(r, items[:r.int_arg("size", 20) or 20])


@route("GET", "/api/v1/match/result/{matchingId}/newer")
def match_result_newer(r):
    m = matching_or_404(r, r.params["matchingId"])
    ref = r.int_arg("ref")
    items = [i for i in S.match_results.get(m["id"], []) if i["id"] > ref and visible(r.uid, i["user_id"])]
    return items_page(r, sorted(items, key=lambda i: -i["id"]))


@route("GET", "/api/v1/match/templates")
def match_templates(r):
    kw = r.arg("keyword", "") or ""
    found = [t for t in SEED_TEMPLATES if kw in t["purpose"]]
    return base_resp({"template": template_json(found[0]) if found else None,
                      "templates": [template_json(t) for t in found], "user_info": user_json(r.me, r.uid)})


@route("GET", "/api/v1/match/templates/{templateSeq}")
def match_template(r):
    t = next((t for t in SEED_TEMPLATES if t["seq"] == r.params["templateSeq"]), None)
    if not t:
        raise ApiError(404, "模板不存在")
    return base_resp({"template": template_json(t), "user_info": user_json(r.me, r.uid)})


@route("GET", "/api/v1/match/components")
def match_components(r):
    kw = r.arg("keyword", "") or ""
    return base_resp([c for c in SEED_COMPONENTS if kw in c["title"]])


@route("GET", "/api/v1/service/status")
def service_status(r):
    running = my_matchings(r.uid, True)
    return base_resp([{"type": "match", "data": {"request_id": m["id"]}} for m in running])


@route("GET", "/api/v1/service/relationship")
def service_relationship(r):
    rel = {}
    for m in S.matchings.values():
        if m["user"] == r.uid:
            for u in m["matched"]:
                rel[str(u)] = m["id"]  # SessionListManager groups a matched user's chat under this request id
    return base_resp(rel)


def latest_messages(r, n):
    other = user_or_404(r.arg("user"))["id"]
    rows = []
    if ARGS.mam_db and os.path.exists(ARGS.mam_db):
        con = sqlite3.connect("file:%s?mode=ro" % ARGS.mam_db, uri=True, timeout=5)
        try:
            rows = con.execute("SELECT timestamp, xml, txt FROM archive WHERE username = ? AND bare_peer = ? "
                               "ORDER BY timestamp DESC LIMIT ?",
                               (str(r.uid), "%s@%s" % (other, ARGS.xmpp_domain), n)).fetchall()
        finally:
            con.close()
    return [{"xml": xml, "txt": txt, "body": txt, "timestamp": str(ts), "create_at": now_iso(ts / 1e6)}
            for ts, xml, txt in rows]  # UnReadMessage's names


@route("GET", "/api/v1/messages/latest1")
def latest1(r):
    msgs = latest_messages(r, 1)
    return base_resp(msgs[0] if msgs else None)


@route("GET", "/api/v1/messages/latest3")
def latest3(r):
    return base_resp(latest_messages(r, 3))


# ---------------------------------------------------------------- questions (anonymous box)
def question_json(q, me):
    d = {"id": q["id"], "content": q["content"], "to_user_id": q["to"], "created_at": now_iso(q["created"]),
         "updated_at": now_iso(q["updated"]), "answer": None, "is_public": q.get("is_public", False)}
    if q.get("answer"):
        a = q["answer"]
        d["answer"] = {"content": a["content"], "user_id": q["to"], "updated_at": now_iso(a["at"]),
                       "is_public": a["is_public"]}
    if me == q["from"]:
        d["from_user_id"] = q["from"]
    return d


@route("POST", "/api/v1/questions")
def create_question(r):
    b = r.json()
    to = user_or_404(b.get("to_user_id"))["id"]
    if not (b.get("content") or "").strip():
        raise ApiError(400, "内容为空", code=40013)
    if blocked_between(r.uid, to):
        raise ApiError(403, "无法提问", code=40305)
    qid = next(S.seq)
    q = {"id": qid, "from": r.uid, "to": to, "content": b["content"], "created": time.time(), "updated": time.time(),
         "answer": None, "key": secrets.token_hex(8)}
    S.questions[qid] = q
    return dict(question_json(q, r.uid), key=q["key"])


@route("GET", "/api/v1/questions")
def list_questions(r):
    qtype = r.arg("q_type", "receive")
    if qtype == "send":
        qs = [q for q in S.questions.values() if q["from"] == r.uid]
    elif qtype == "public":
        uid = int(r.arg("user_id_for_public") or r.uid)
        qs = [q for q in S.questions.values() if q["to"] == uid and q.get("answer") and q["answer"]["is_public"]]
    else:
        qs = [q for q in S.questions.values() if q["to"] == r.uid and visible(r.uid, q["from"])]
    qs.sort(key=lambda q: -q["id"])
    cursor = r.int_arg("cursor")
    if cursor:
        qs = [q for q in qs if q["id"] < cursor]
    size = r.int_arg("size", 10) or 10
    page = qs[:size]
    return {"questions": [question_json(q, r.uid) for q in page], "has_more": len(qs) > size,
            "cursor": page[-1]["id"] if page else 0}


@route("GET", "/api/v1/questions/{question_id}")
def get_question(r):
    q = S.questions.get(int(r.params["question_id"]))
    if not q or r.uid not in (q["from"], q["to"]) and not (q.get("answer") and q["answer"]["is_public"]):
        raise ApiError(404, "问题不存在")
    return question_json(q, r.uid)


@route("POST", "/api/v1/questions/{question_id}/answer")
def answer_question(r):
    q = S.questions.get(int(r.params["question_id"]))
    if not q or q["to"] != r.uid:
        raise ApiError(404, "问题不存在")
    b = r.json()
    q["answer"] = {"content": b.get("content", ""), "is_public": bool(b.get("is_public")), "at": time.time()}
    q["updated"] = time.time()
    return {"content": q["answer"]["content"], "user_id": r.uid, "updated_at": now_iso(q["updated"]),
            "is_public": q["answer"]["is_public"], "question_id": q["id"]}


@route("POST", "/api/v1/questions/bind")
def bind_question(r):
    key = r.json().get("key")
    q = next((q for q in S.questions.values() if q["key"] == key), None)
    if not q:
        raise ApiError(404, "问题不存在")
    q["from"] = r.uid
    return question_json(q, r.uid)


@route("POST", "/api/v1/questions_share_stats/count_incr")
def share_count(r):
    t = r.json().get("share_type", "")
    S.share_counts[t] = S.share_counts.get(t, 0) + 1
    return {"ok": True, "count": S.share_counts[t]}


# ---------------------------------------------------------------- subscriptions (Calvitia)
def author_or_404(aid):
    a = next((a for a in SEED_AUTHORS if str(a["id"]) == aid), None)
    if not a:
        raise ApiError(404, "作者不存在")
    return a


def base_url(r):
    return "http://%s" % (r.h.headers.get("Host") or "127.0.0.1:%d" % ARGS.port)


def author_json(r, a):
    return {"id": a["id"], "username": a["username"], "homeUrl": base_url(r) + a["homeUrl"],
            "avatarFullPath": base_url(r) + a["avatarFullPath"],
            "subscribed": a["id"] in S.subscriptions.get(r.uid, set())}


@route("GET", "/api/v1/sys_config")
def sys_config(r):
    return {"url": base_url(r) + "/calvitia/", "homeUrl": base_url(r) + "/calvitia/home",
            "subscription_count": len(S.subscriptions.get(r.uid, set()))}


@route("GET", "/api/v1/activity/")
def activity(r):
    subs = S.subscriptions.get(r.uid, set())
    items = sorted((a for a in S.activities if a["author"]["id"] in subs), key=lambda a: -a["id"])
    if r.int_arg("before"):
        items = [a for a in items if a["id"] < r.int_arg("before")]
    if r.int_arg("after"):
        items = [a for a in items if a["id"] > r.int_arg("after")]
    return [{"id": a["id"], "author": author_json(r, a["author"]), "url": base_url(r) + a["url"], "title": a["title"],
             "content": a["title"], "created_at": now_iso(a["created"]), "updated_at": now_iso(a["created"])}
            for a in items[:r.int_arg("size", 20) or 20]]


@route("GET", "/api/v1/subscription/subscription_list/")
def subscription_list(r):
    return [author_json(r, a) for a in SEED_AUTHORS if a["id"] in S.subscriptions.get(r.uid, set())]


@route("GET", "/api/v1/search/author")
def search_author(r):
    name = r.arg("name", "") or ""
    return [author_json(r, a) for a in SEED_AUTHORS if name and name in a["username"]]


@route("GET", "/api/v1/subscription/{authorId}")
def subscription_state(r):
    a = author_or_404(r.params["authorId"])
    return {"subscribed": a["id"] in S.subscriptions.get(r.uid, set())}


@route("POST", "/api/v1/subscription/{authorId}")
def subscribe(r):
    a = author_or_404(r.params["authorId"])
    S.subscriptions.setdefault(r.uid, set()).add(a["id"])
    return {"subscribed": True}


@route("DELETE", "/api/v1/subscription/{authorId}")
def unsubscribe(r):
    a = author_or_404(r.params["authorId"])
    S.subscriptions.get(r.uid, set()).discard(a["id"])
    return {"subscribed": False}


# ---------------------------------------------------------------- todo tasks (model/todo)
# The paths of the app's TodoApi (repository/Services.kt): fetchPending/fetchCompleted =
# GET /api/v1/todo_tasks?status=pending|completed&limit&after, acceptTodoTask(id) = POST /api/v1/todo_tasks/{id}/accept,
# shareTask(id, TodoTaskShareRequest) = POST /api/v1/todo_tasks/{id}/share; tasks are made with POST /api/v1/todo_tasks
# (createTask, TodoTaskRequest).
def todo_json(t):
    return {"id": t["id"], "owner_user_id": t["owner"], "content": t["content"], "reminder_kind": t["reminder_kind"],
            "reminder_time": t.get("reminder_time"), "repeat_cycle": t.get("repeat_cycle"), "timezone": t["timezone"],
            "source_task_id": t.get("source"), "completed_at": t.get("completed_at"), "deleted_at": None,
            "inserted_at": t["inserted_at"], "updated_at": t["updated_at"], "can_undo_repeat_complete": False,
            "shares": [share_json(sh) for sh in S.todo_shares.values() if sh["task_id"] == t["id"]]}


def share_json(sh):
    return {"id": sh["id"], "task_id": sh["task_id"], "creator_user_id": sh["creator"],
            "conversation_type": sh["conversation_type"], "target_user_ids": sh["targets"],
            "participants": list(sh["participants"].values()), "inserted_at": sh["at"], "updated_at": sh["at"]}


def todo_or_404(tid):
    t = S.todos.get(int(tid)) if str(tid).isdigit() else None
    if not t:
        raise ApiError(404, "待办不存在")
    return t


@route("POST", "/api/v1/todo_tasks")
def create_todo(r):
    b = r.json()
    if not (b.get("content") or "").strip():
        raise ApiError(400, "内容为空", code=40014)
    tid = next(S.seq)
    t = {"id": tid, "owner": r.uid, "content": b["content"], "reminder_kind": b.get("reminder_kind") or "none",
         "reminder_time": b.get("reminder_time"), "repeat_cycle": b.get("repeat_cycle"),
         "timezone": b.get("timezone") or "Etc/UTC", "inserted_at": now_iso(), "updated_at": now_iso()}
    S.todos[tid] = t
    return base_resp(todo_json(t))


@route("GET", "/api/v1/todo_tasks")
def list_todos(r):
    done = r.arg("status") == "completed"
    tasks = sorted((t for t in S.todos.values() if t["owner"] == r.uid and bool(t.get("completed_at")) == done),
                   key=lambda t: -t["id"])
    after = r.int_arg("after")
    if after:
        tasks = [t for t in tasks if t["id"] < after]
    limit = r.int_arg("limit", 20) or 20
    page = tasks[:limit]
    return base_resp({"todo_tasks": [todo_json(t) for t in page],
                      "metadata": {"after": str(page[-1]["id"]) if len(tasks) > limit else None, "limit": limit}})


@route("POST", "/api/v1/todo_tasks/{id}/complete")
def complete_todo(r):
    t = todo_or_404(r.params["id"])
    if t["owner"] != r.uid:
        raise ApiError(404, "待办不存在")
    t["completed_at"] = t["updated_at"] = now_iso()
    return base_resp(todo_json(t))


@route("POST", "/api/v1/todo_tasks/{id}/share")
def share_todo(r):
    t = todo_or_404(r.params["id"])
    if t["owner"] != r.uid:
        raise ApiError(404, "待办不存在")
    b = r.json()
    targets = [user_or_404(u)["id"] for u in b.get("target_user_ids") or []]
    if not targets:
        raise ApiError(400, "请选择分享对象", code=40015)
    sid = next(S.seq)
    sh = {"id": sid, "task_id": t["id"], "creator": r.uid, "conversation_type": b.get("conversation_type") or "private",
          "targets": targets, "at": now_iso(),
          "participants": {u: {"id": next(S.seq), "share_id": sid, "recipient_user_id": u, "status": "pending",
                               "accepted_task_id": None, "accepted_at": None} for u in targets}}
    S.todo_shares[sid] = sh
    return base_resp(share_json(sh))


@route("POST", "/api/v1/todo_tasks/{id}/accept")
def accept_todo(r):
    """Accepting a task shared with me copies it into my own tasks."""
    t = todo_or_404(r.params["id"])
    for sh in S.todo_shares.values():
        p = sh["participants"].get(r.uid)
        if sh["task_id"] == t["id"] and p:
            if p["accepted_task_id"] is None:
                tid = next(S.seq)
                S.todos[tid] = dict(t, id=tid, owner=r.uid, source=t["id"], completed_at=None,
                                    inserted_at=now_iso(), updated_at=now_iso())
                p.update(status="accepted", accepted_task_id=tid, accepted_at=now_iso())
            return base_resp(todo_json(S.todos[p["accepted_task_id"]]))
    raise ApiError(403, "该待办未分享给你", code=40306)



# ---------------------------------------------------------------- uploads
@route("POST", "/api/v1/upload/presigned_url")
def presigned(r):
    b = r.json()
    module = b.get("module_type") or "file"
    name = os.path.basename(b.get("filename") or "file")
    key = "%s/%d/%s-%s" % (module, r.uid, secrets.token_hex(6), name)
    policy = base64.b64encode(json.dumps({"key": key, "uid": r.uid, "exp": int(time.time()) + 3600}).encode()).decode()
    date = time.strftime("%Y%m%dT%H%M%SZ", time.gmtime())
    S.uploads.setdefault("__pending__", {})[key] = (r.uid, b.get("content_type") or "application/octet-stream")
    return base_resp({"url": base_url(r) + "/media/", "fields": {
        "key": key, "Policy": policy, "X-Amz-Algorithm": "AWS4-HMAC-SHA256",
        "X-Amz-Credential": "local/%s/local/s3/aws4_request" % date[:8], "X-Amz-Date": date,
        "X-Amz-Signature": secrets.token_hex(32), "Content-Type": b.get("content_type") or "application/octet-stream"}})


@route("POST", "/media/", auth=False)
def media_form_post(r):
    """S3-style presigned POST: multipart form with the presigned fields and "file"."""
    msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
        b"Content-Type: " + r.ctype.encode() + b"\r\n\r\n" + r.raw)
    fields, data, ctype = {}, None, None
    for part in msg.iter_parts():
        name = part.get_param("name", header="content-disposition")
        if part.get_filename() is not None or name == "file":
            data, ctype = part.get_payload(decode=True), part.get_content_type()
        else:
            fields[name] = part.get_payload(decode=True).decode()
    pending = S.uploads.get("__pending__", {})
    key = fields.get("key")
    if not key or key not in pending or data is None:
        raise ApiError(403, "invalid upload policy", etype="upload")
    del pending[key]
    S.uploads[key] = (fields.get("Content-Type") or ctype, data)
    r.h.extra_status = 204
    return None


@route("PUT", "/media/{key:path}", auth=True)
def media_put(r):
    """OSS-style upload: PUT the bytes to /media/<key> with the user's bearer token."""
    key = r.params["key"]
    S.uploads[key] = (r.ctype or "application/octet-stream", r.raw)
    return {"objectKey": key, "url": base_url(r) + "/media/" + key}


@route("GET", "/media/{key:path}", auth=False)
def media_get(r):
    key = r.params["key"]
    if key not in S.uploads or key == "__pending__":
        raise ApiError(404, "no such object", etype="media")
    return RawBody(*S.uploads[key])


class RawBody:
    def __init__(self, ctype, data):
        self.ctype, self.data = ctype, data


# ---------------------------------------------------------------- repository.MessageRepository's services
# (repository/Services.kt: ApiService, FeedApiService, ContactApi, TodoApi's reopen)
import xml.etree.ElementTree as ET


def archive_rows(uid):
    """(timestamp, xml) of the user's MAM archive, oldest first."""
    if not (ARGS.mam_db and os.path.exists(ARGS.mam_db)):
        return []
    con = sqlite3.connect("file:%s?mode=ro" % ARGS.mam_db, uri=True, timeout=5)
    try:
        return con.execute("SELECT timestamp, xml FROM archive WHERE username = ? ORDER BY timestamp",
                           [str(uid)]).fetchall()
    finally:
        con.close()


def archive_message(xml):
    """from user id, origin id and body of an archived <message/>; None for other stanzas."""
    try:
        el = ET.fromstring(xml)
    except ET.ParseError:
        return None
    body = next((c.text or "" for c in el if c.tag.split("}")[-1] == "body"), None)
    origin = next((c.get("id") for c in el if c.tag.split("}")[-1] == "origin-id"), None)
    sender = (el.get("from") or "").split("@")[0]
    if body is None or not sender.isdigit():
        return None
    return {"from": int(sender), "origin": origin or el.get("id"), "body": body}


@route("PUT", "/api/v1/question_box/config")
def box_config(r):
    b = r.json()
    try:
        ask, view = float(b.get("ask_price") or 0), float(b.get("view_price") or 0)
    except (TypeError, ValueError):
        raise ApiError(400, "价格无效", code=40016)
    if ask < 0 or view < 0:
        raise ApiError(400, "价格无效", code=40016)
    r.me["box_config"] = {"code": b.get("code") or "", "description": b.get("description") or "",
                          "ask_price": ask, "view_price": view}
    return base_resp(r.me["box_config"])


def feed_page(r, authors):
    items = [m for m in S.moments.values() if (authors is None or m["user"] in authors) and can_see_moment(r.uid, m)]
    page = page_before(items, r.int_arg("after"), r.int_arg("limit", 20))
    more = len(page) == (r.int_arg("limit", 20) or 20) and any(m["seq"] < page[-1]["seq"] for m in items)
    feeds = [{"id": "moment_%d" % m["seq"], "created_at": now_iso(m["created"]), "source_type": "moment",
              "moment": moment_json(m, r.uid), "question": None, "user": user_json(S.users[m["user"]], r.uid)}
             for m in page]
    return base_resp({"feeds": feeds, "metadata": {"after": str(page[-1]["seq"]) if more else None,
                                                   "total_count": len(items)}})


@route("GET", "/api/v1/feeds")
def feeds(r):
    return feed_page(r, None)


@route("GET", "/api/v1/feeds/following")
def following_feeds(r):
    return feed_page(r, set(following(r.uid)))


@route("POST", "/api/v1/messages/{origin_id}/withdraw")
def withdraw(r):
    """Only the sender can withdraw a message, and only one the archive holds."""
    oid = r.params["origin_id"]
    for ts, xml in archive_rows(r.uid):
        m = archive_message(xml)
        if m and m["origin"] == oid and m["from"] == r.uid:
            S.withdrawn.setdefault(oid, {"origin_id": oid, "user_id": r.uid, "withdrawn_at": now_iso()})
            return base_resp(S.withdrawn[oid])
    raise ApiError(404, "消息不存在", code=40404)


def cursor_page(r, users):
    """users sorted by id; after = last id of the previous page."""
    users = sorted(users, key=lambda u: u["id"])
    after = r.int_arg("after")
    if after:
        users = [u for u in users if u["id"] > after]
    limit = r.int_arg("limit", 20) or 20
    page = users[:limit]
    return page, (str(page[-1]["id"]) if len(users) > limit else None)


def name_like(u, key):
    key = (key or "").strip().lower()
    return not key or key in (u["nickname"] or "").lower() or key in u["username"].lower()


@route("GET", "/api/v1/contacts")
def contacts(r):
    """People I follow; club_id keeps those in that club (interest), nickname_like filters by name."""
    club = r.arg("club_id")
    users = [S.users[b] for b in following(r.uid) if visible(r.uid, b)]
    if club:
        users = [u for u in users if club in [i["interest_name"] for i in u["interests"]]]
    users = [u for u in users if name_like(u, r.arg("nickname_like"))]
    page, after = cursor_page(r, users)
    return base_resp({"contacts": [user_json(u, r.uid) for u in page],
                      "metadata": {"after": after, "total_count": len(users)}})


@route("GET", "/api/v1/contacts/strangers")
def strangers(r):
    fol = set(following(r.uid))
    users = [u for uid, u in S.users.items() if visible(r.uid, uid) and uid not in fol
             and name_like(u, r.arg("nickname_like"))]
    page, after = cursor_page(r, users)
    return base_resp({"contacts": [user_json(u, r.uid) for u in page],
                      "metadata": {"after": after, "total_count": len(users)}})


@route("GET", "/api/v1/stranger_messages")
def stranger_messages(r):
    """Messages in my archive from people I don't follow, newest first; after = timestamp cursor."""
    fol = set(following(r.uid))
    items = []
    for ts, xml in archive_rows(r.uid):
        m = archive_message(xml)
        if m and m["from"] != r.uid and m["from"] not in fol and m["from"] in S.users and visible(r.uid, m["from"]) \
                and m["origin"] not in S.withdrawn:
            items.append({"message_id": m["origin"], "sender_user": user_json(S.users[m["from"]], r.uid),
                          "timestamp": ts // 1000, "payload": m["body"], "_ts": ts})
    items.sort(key=lambda x: -x["_ts"])
    after = r.int_arg("after")
    if after:
        items = [x for x in items if x["_ts"] < after]
    limit = r.int_arg("limit", 10) or 10
    page = items[:limit]
    nxt = str(page[-1]["_ts"]) if len(items) > limit else None
    for x in page:
        del x["_ts"]
    return base_resp({"stranger_contacts": page, "metadata": {"after": nxt, "total_count": len(items)}})


@route("POST", "/api/v1/todo_tasks/{id}/reopen")
def reopen_todo(r):
    t = todo_or_404(r.params["id"])
    if t["owner"] != r.uid:
        raise ApiError(404, "待办不存在")
    t["completed_at"] = None
    t["updated_at"] = now_iso()
    return base_resp(todo_json(t))


# ---------------------------------------------------------------- reports of a message or moment (ReportDlgActivity)
@route("POST", "/api/v1/report")
def report_content(r):
    b = r.json()
    if not b.get("report_type") or not b.get("report_id"):
        raise ApiError(400, "举报对象为空")
    S.reports.append({"type": b["report_type"], "id": b["report_id"], "from": r.uid,
                      "reason": b.get("reason") or "", "at": now_iso()})
    return {"ok": True}


# ---------------------------------------------------------------- clubs shared as cards (ShareClubActivity)
CLUBS = {}  # id -> {"id", "name", "description", "club_type", "hash_id", "members": set, "invites": {uid: count}}


def club_or_404(cid):
    c = CLUBS.get(str(cid))
    if c is None:
        raise ApiError(404, "俱乐部不存在")
    return c


def club_json(c):
    return {"id": int(c["id"]), "name": c["name"], "description": c["description"], "club_type": c["club_type"],
            "member_count": len(c["members"]), "is_verified": c["club_type"] == "0", "hash_id": c["hash_id"]}


@route("POST", "/_stub/club", auth=False)
def stub_club(r):
    b = r.json()
    cid = str(len(CLUBS) + 1)
    CLUBS[cid] = {"id": cid, "name": b.get("name") or "club" + cid, "description": b.get("description"),
                  "club_type": b.get("club_type", "1"), "hash_id": "c%s" % cid, "members": set(), "invites": {}}
    return club_json(CLUBS[cid])


@route("GET", "/api/v1/clubs/my")
def my_clubs(r):
    return base_resp([club_json(c) for c in CLUBS.values() if r.uid in c["members"]])


@route("GET", "/api/v1/clubs/{club_id}/popularity")
def club_popularity(r):
    c = club_or_404(r.params["club_id"])
    data = [{"user_id": str(uid), "invite_count": n} for uid, n in sorted(c["invites"].items(), key=lambda kv: -kv[1])]
    return {"code": 0, "success": True, "data": data}


@route("POST", "/api/v1/clubs/{club_id}/join")
def club_join(r):
    c = club_or_404(r.params["club_id"])
    sharer = r.arg("share_user_id")
    if r.uid not in c["members"]:
        c["members"].add(r.uid)
        if sharer and str(sharer) != str(r.uid):
            sid = user_or_404(sharer)["id"]
            c["invites"][sid] = c["invites"].get(sid, 0) + 1
    return {"ok": True}


@route("POST", "/api/v1/clubs/{club_id}/quit")
def club_quit(r):
    c = club_or_404(r.params["club_id"])
    c["members"].discard(r.uid)
    return {"ok": True}


# ---------------------------------------------------------------- friends and relations
JUDGEMENTS = {}  # (uid, target) -> {"level", "identities"}: ratings of a recommended identity


@route("GET", "/_stub/friends", auth=False)
def stub_friends(r):
    """What a user did to others that no app endpoint reads back: identity ratings, room reports."""
    uid = user_or_404(r.arg("user_id"))["id"]
    return {"judgements": {str(t): j for (u, t), j in JUDGEMENTS.items() if u == uid},
            "room_reports": [x for x in S.reports if x.get("from") == uid]}


# ---------------------------------------------------------------- the feedback page
# FeedBackActivity posts the user's nickname, avatar and openid to the support site's product page
# (AppConfig's feedback URL, here in the LOCAL environment); the page answers a form whose post is kept.
FEEDBACK_FORM = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>意见反馈</title></head><body>
<p>%s，你好</p><form method="post" action="/product/%s/post">
<input type="hidden" name="openid" value="%s"><input type="hidden" name="nickname" value="%s">
<textarea name="content" placeholder="请描述你遇到的问题或建议"></textarea><button type="submit">提交</button></form></body></html>"""


@route("POST", "/product/{product}", auth=False)
def feedback_page(r):
    f = r.form()
    if not f.get("openid"):
        raise ApiError(400, "openid required")
    esc = lambda v: quoteattr(v or "")[1:-1]
    page = FEEDBACK_FORM % (esc(f.get("nickname")), esc(r.params["product"]), esc(f["openid"]), esc(f.get("nickname")))
    return RawBody("text/html; charset=utf-8", page.encode("utf-8"))


@route("POST", "/product/{product}/post", auth=False)
def feedback_post(r):
    f = r.form()
    if not (f.get("content") or "").strip():
        raise ApiError(400, "请填写反馈内容")
    S.feedback.append({"product": r.params["product"], "openid": f.get("openid"), "nickname": f.get("nickname"),
                       "content": f["content"].strip(), "at": time.time()})
    return RawBody("text/html; charset=utf-8", "<html><body><p>感谢你的反馈</p></body></html>".encode("utf-8"))


@route("GET", "/_stub/feedback", auth=False)
def stub_feedback(r):
    return [x for x in S.feedback if not r.arg("openid") or x["openid"] == r.arg("openid")]


# ---------------------------------------------------------------- HTTP plumbing
class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "ahh-local/1"

    def log_message(self, fmt, *a):
        log(self.address_string(), fmt % a)

    def handle_any(self, method):
        self.extra_status = None
        parsed = urllib.parse.urlsplit(self.path)
        path = parsed.path
        query = {k: v[-1] for k, v in urllib.parse.parse_qs(parsed.query, keep_blank_values=True).items()}
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        r = Req(self, method, path, query, body, self.headers.get("Content-Type"))
        try:
            with LOCK:
                fn, auth, params = self.find(method, path)
                r.params = params
                if auth:
                    tok = (self.headers.get("Authorization") or "")
                    tok = tok[7:].strip() if tok.lower().startswith("bearer ") else ""
                    if tok not in S.tokens:
                        raise ApiError(401, "登录已过期，请重新登录", code=401, etype="unauthorized")
                    r.uid = S.tokens[tok]
                result = fn(r)
            if isinstance(result, XmlBody):
                self.send(200, "application/xml; charset=utf-8", result.encode())
            elif isinstance(result, RawBody):
                self.send(200, result.ctype, result.data)
            elif self.extra_status:
                self.send(self.extra_status, "text/plain", b"")
            else:
                self.send(200, "application/json; charset=utf-8", json.dumps(result, ensure_ascii=False).encode())
        except ApiError as e:
            err = {"code": e.code, "type": e.etype, "data": None, "msg": e.msg}
            self.send(e.status, "application/json; charset=utf-8", json.dumps(err, ensure_ascii=False).encode())
        except Exception as e:  # a bug in this stub: say so instead of hanging the app
            log("ERROR", method, path, repr(e))
            import traceback
            traceback.print_exc()
            err = {"code": 500, "type": "error", "data": None, "msg": "server error: %r" % e}
            self.send(500, "application/json; charset=utf-8", json.dumps(err).encode())

    def find(self, method, path):
        allowed = False
        for m, rx, fn, auth in ROUTES:
            mt = rx.match(path)
            if mt:
                if m == method:
                    return fn, auth, {k: urllib.parse.unquote(v) for k, v in mt.groupdict().items()}
                allowed = True
        raise ApiError(405 if allowed else 404, "no route for %s %s" % (method, path), etype="route")

    def send(self, status, ctype, data):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PUT(self):
        self.handle_any("PUT")

    def do_DELETE(self):
        self.handle_any("DELETE")


# ---------------------------------------------------------------- robot bot001 (matching)
def robot_send(uid, card):
    """A robot card (the json extra the app parses: type, message, data) to the user, from bot001."""
    dom, bot = ARGS.xmpp_domain, "%s@%s/robot" % (BOT_IDS[0], ARGS.xmpp_domain)
    js = json.dumps({"channel": "robot", "mediaType": "json", "syncTag": secrets.token_hex(16), "extra": card},
                    ensure_ascii=False)
    stanza = "<message type='chat' from='%s' to='%s@%s' id='%s'><body>%s</body><json xmlns='urn:xmpp:json:0'>%s</json>" \
             "</message>" % (bot, uid, dom, secrets.token_hex(8), escape(card["message"]), escape(js))
    xmpp_call("send_stanza", {"from": bot, "to": "%s@%s" % (uid, dom), "stanza": stanza})


def robot_purpose(uid, text):
    t = template_for(text)
    if t:
        robot_send(uid, {"type": "fill-form-matching", "message": "说详细点，我帮你%s" % t["purpose"],
                         "data": {"template_seq": t["seq"], "purpose": t["purpose"]}})
    else:
        robot_send(uid, {"type": "text", "message": "我还不会帮你找这个，试试：" + "、".join(t["purpose"] for t in SEED_TEMPLATES)})


def robot_request(uid, form):
    with LOCK:
        t = next((t for t in SEED_TEMPLATES if t["seq"] == form.get("template_seq")), None) or \
            {"seq": "custom", "purpose": form.get("purpose") or "", "roles": [str(form.get("role") or "0")]}
        m = new_matching(uid, t, form.get("purpose") or t["purpose"], str(form.get("role")),
                         requirements=form.get("requirements") or [], extra=form.get("extra") or [],
                         user_info=form.get("user_info") or [], share_to=form.get("share_to"))
    robot_send(uid, {"type": "entry-matching", "message": "查看匹配结果",
                     "data": {"request_id": m["id"], "role": m["role"], "purpose": m["purpose"]}})


def robot_answer(xml):
    el = ET.fromstring(xml)
    sender = (el.get("from") or "").split("@")[0]
    js = next((c.text for c in el if c.tag.split("}")[-1] == "json"), None)
    if not sender.isdigit() or int(sender) not in S.users or not js:
        return
    msg = json.loads(js)
    extra = json.loads(msg["extra"]) if isinstance(msg.get("extra"), str) else msg.get("extra") or {}
    if extra.get("type") == "submit-form-matching":
        robot_request(int(sender), extra.get("data") or {})
    elif msg.get("mediaType") == "text":
        robot_purpose(int(sender), (extra.get("text") or "").strip())


def robot_loop():
    """Answers the messages that reach bot001's archive after the start, in order."""
    last = None
    while True:
        time.sleep(0.3)
        if not (ARGS.mam_db and os.path.exists(ARGS.mam_db)):
            continue
        try:
            con = sqlite3.connect("file:%s?mode=ro" % ARGS.mam_db, uri=True, timeout=5)
            try:
                if last is None:
                    last = con.execute("SELECT COALESCE(MAX(id), 0) FROM archive").fetchone()[0]
                rows = con.execute("SELECT id, xml FROM archive WHERE username = ? AND id > ? ORDER BY id",
                                   (BOT_IDS[0], last)).fetchall()
            finally:
                con.close()
        except sqlite3.Error as e:
            log("robot: archive", e)
            continue
        for last, xml in rows:
            try:
                robot_answer(xml)
            except Exception as e:
                log("robot:", repr(e))


# ---------------------------------------------------------------- the official service account
# BasicInfoActivity sends account-deletion requests as chat messages to user 14 (OFFICIAL_CUSTOMER_SERVICE_PRODUCTION):
# the account exists here, in REST and XMPP, so they are delivered and kept.
def seed_service_account():
    u = new_user("ahh_service")
    del S.users[u["id"]]
    S.ids = itertools.count(u["id"])
    u.update(id=14, nickname="啊客服")
    S.users[14] = u
    S.by_username["ahh_service"] = 14
    xmpp_set_password(14, secrets.token_hex(16))


def main():
    global ARGS
    p = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    p.add_argument("--port", type=int, default=int(os.environ.get("AHH_SERVER_PORT", "18080")))
    p.add_argument("--xmpp-api", default="", help="ejabberd mod_http_api base URL (loopback)")
    p.add_argument("--xmpp-domain", default="ahh.service.example")
    p.add_argument("--mam-db", default="", help="ejabberd's SQLite database holding the MAM archive")
    ARGS = p.parse_args()
    xmpp_seed()
    seed_service_account()
    threading.Thread(target=robot_loop, daemon=True).start()
    srv = ThreadingHTTPServer(("127.0.0.1", ARGS.port), Handler)
    srv.daemon_threads = True
    log("ahh REST replacement on http://127.0.0.1:%d (xmpp api: %s)" % (ARGS.port, ARGS.xmpp_api or "off"))
    srv.serve_forever()


if __name__ == "__main__":
    main()
