#!/usr/bin/env bash
# Starts the "ahh" app's local servers on loopback and waits until each answers:
#   - the REST backend replacement (stubs/server/ahh_server.py, Python 3 standard library),
#     one port for the api/stars/subscription hosts (AppConfig LOCAL environment);
#   - ejabberd (Debian package) as a private instance configured by stubs/xmpp/, with STARTTLS
#     on a self-signed certificate made on first start.
# Idempotent: servers that already answer are left running.
#
# Usage: stubs/start-servers.sh [start|stop|status]
# Environment: AHH_SERVERS_DIR (run dir, default /tmp/ahh-servers), AHH_SERVER_PORT (REST, 18080),
#              AHH_XMPP_PORT (c2s, 5222), AHH_XMPP_API_PORT (ejabberd HTTP API, 5281).
set -euo pipefail

HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
RUN="${AHH_SERVERS_DIR:-/tmp/ahh-servers}"
REST_PORT="${AHH_SERVER_PORT:-18080}"
C2S_PORT="${AHH_XMPP_PORT:-5222}"
API_PORT="${AHH_XMPP_API_PORT:-5281}"
DOMAIN="ahh.service.example"
NODE="ahhejabberd$C2S_PORT@localhost"

if [ ! -x /usr/sbin/ejabberdctl ] || ! ls -d /usr/lib/erlang/lib/*sqlite3-* >/dev/null 2>&1; then
    echo "needs Debian's ejabberd and its SQLite driver: apt-get install -y ejabberd erlang-p1-sqlite3" >&2
    exit 1
fi

mkdir -p "$RUN/etc" "$RUN/spool" "$RUN/log" "$RUN/tls" "$RUN/home" "$RUN/bin"

# The packaged ejabberdctl switches to the "ejabberd" user when run as root and refuses other
# users; this private copy runs the instance as whoever calls this script.
sed 's/^INSTALLUSER=ejabberd$/INSTALLUSER=/' /usr/sbin/ejabberdctl > "$RUN/bin/ejabberdctl"
chmod +x "$RUN/bin/ejabberdctl"

ctl() {
    HOME="$RUN/home" ERL_EPMD_ADDRESS=127.0.0.1 "$RUN/bin/ejabberdctl" \
        --config-dir "$RUN/etc" --config "$RUN/etc/ejabberd.yml" --ctl-config "$RUN/etc/ejabberdctl.cfg" \
        --spool "$RUN/spool" --logs "$RUN/log" --node "$NODE" "$@"
}

rest_up() {
    python3 - "$REST_PORT" <<'PY' >/dev/null 2>&1
import sys, urllib.request
urllib.request.urlopen("http://127.0.0.1:%s/_stub/health" % sys.argv[1], timeout=2).read()
PY
}

xmpp_up() {
    ctl status >/dev/null 2>&1
}

c2s_up() {
    # the c2s listener answers a stream header with its features (STARTTLS)
    python3 - "$C2S_PORT" "$DOMAIN" <<'PY' >/dev/null 2>&1
import socket, sys
s = socket.create_connection(("127.0.0.1", int(sys.argv[1])), 2)
s.settimeout(3)
s.sendall(("<?xml version='1.0'?><stream:stream to='%s' xmlns='jabber:client' "
           "xmlns:stream='http://etherx.jabber.org/streams' version='1.0'>" % sys.argv[2]).encode())
buf = b""
while b"starttls" not in buf:
    d = s.recv(4096)
    if not d:
        sys.exit(1)
    buf += d
PY
}

stop_all() {
    if [ -f "$RUN/rest.pid" ]; then
        kill "$(cat "$RUN/rest.pid")" 2>/dev/null || true
        rm -f "$RUN/rest.pid"
    fi
    if [ -f "$RUN/etc/ejabberd.yml" ] && xmpp_up; then
        ctl stop >/dev/null 2>&1 || true
        ctl stopped >/dev/null 2>&1 || true
    fi
    echo "ahh servers stopped"
}

case "${1:-start}" in
    stop) stop_all; exit 0 ;;
    status)
        rest_up && echo "REST: up on 127.0.0.1:$REST_PORT" || echo "REST: down"
        xmpp_up && c2s_up && echo "XMPP: up on 127.0.0.1:$C2S_PORT" || echo "XMPP: down"
        exit 0 ;;
    start) ;;
    *) echo "usage: $0 [start|stop|status]" >&2; exit 2 ;;
esac

# --- TLS: a self-signed certificate for the XMPP domain, made once per run dir ---
if [ ! -s "$RUN/tls/xmpp.pem" ]; then
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -sha256 \
        -subj "/CN=$DOMAIN" \
        -addext "subjectAltName=DNS:$DOMAIN,DNS:conference.$DOMAIN,DNS:*.$DOMAIN" \
        -addext "basicConstraints=critical,CA:true" \
        -keyout "$RUN/tls/xmpp.key" -out "$RUN/tls/xmpp.crt" >/dev/null 2>&1
    cat "$RUN/tls/xmpp.key" "$RUN/tls/xmpp.crt" > "$RUN/tls/xmpp.pem"
    chmod 600 "$RUN/tls/xmpp.key" "$RUN/tls/xmpp.pem"
    rm -f "$RUN/tls/truststore.p12"
fi
if [ ! -s "$RUN/tls/truststore.p12" ] && command -v keytool >/dev/null 2>&1; then
    # Java trust store: the JDK's own CAs plus this certificate, for
    # -Djavax.net.ssl.trustStore=$RUN/tls/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
    JHOME="$(java -XshowSettings:properties -version 2>&1 | sed -n 's/^ *java.home = //p')"
    if [ -f "$JHOME/lib/security/cacerts" ]; then
        keytool -importkeystore -noprompt -srckeystore "$JHOME/lib/security/cacerts" -srcstorepass changeit \
            -destkeystore "$RUN/tls/truststore.p12" -deststoretype PKCS12 -deststorepass changeit >/dev/null 2>&1 || true
    fi
    keytool -importcert -noprompt -alias ahh-xmpp -file "$RUN/tls/xmpp.crt" \
        -keystore "$RUN/tls/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi

# --- ejabberd ---
if ! rest_up; then
    # The REST replacement keeps its users in memory: when it (re)starts, ejabberd starts afresh
    # too, so that accounts, rooms and archives match the REST server's users.
    if [ -f "$RUN/etc/ejabberd.yml" ] && xmpp_up; then
        ctl stop >/dev/null 2>&1 || true
        ctl stopped >/dev/null 2>&1 || true
    fi
    rm -rf "$RUN/spool" "$RUN/ejabberd.db" "$RUN/ejabberd.db-wal" "$RUN/ejabberd.db-shm"
    mkdir -p "$RUN/spool"
    # The archive database in WAL mode: the REST replacement reads it while ejabberd writes, and in
    # SQLite's default mode a reader makes ejabberd's writes fail with "database is locked".
    # ejabberd loads its schema only into a database file it makes itself, so it is loaded here.
    python3 -c 'import sqlite3, sys; c = sqlite3.connect(sys.argv[1]); c.execute("PRAGMA journal_mode=WAL"); c.executescript(open(sys.argv[2]).read())' \
        "$RUN/ejabberd.db" /usr/share/ejabberd/sql/lite.sql
fi
if ! xmpp_up; then
    sed -e "s#@RUN_DIR@#$RUN#g" -e "s#@C2S_PORT@#$C2S_PORT#g" -e "s#@API_PORT@#$API_PORT#g" \
        "$HERE/xmpp/ejabberd.yml" > "$RUN/etc/ejabberd.yml"
    cp "$HERE/xmpp/ejabberdctl.cfg" "$RUN/etc/ejabberdctl.cfg"
    echo "EJABBERD_PID_PATH=$RUN/ejabberd.pid" >> "$RUN/etc/ejabberdctl.cfg"
    cp "$HERE/xmpp/inetrc" "$RUN/etc/inetrc"
    ctl start
    if ! ctl started >/dev/null 2>&1; then
        echo "ejabberd did not start; see $RUN/log/ejabberd.log" >&2
        exit 1
    fi
fi
for _ in $(seq 1 30); do
    c2s_up && break
    sleep 0.5
done
if ! c2s_up; then
    echo "XMPP does not answer on 127.0.0.1:$C2S_PORT (port taken by another server?); see $RUN/log/ejabberd.log" >&2
    exit 1
fi

# --- REST backend replacement ---
if ! rest_up; then
    nohup python3 "$HERE/server/ahh_server.py" --port "$REST_PORT" \
        --xmpp-api "http://127.0.0.1:$API_PORT/api" --xmpp-domain "$DOMAIN" \
        --mam-db "$RUN/ejabberd.db" > "$RUN/log/rest.log" 2>&1 &
    echo $! > "$RUN/rest.pid"
    for _ in $(seq 1 50); do
        rest_up && break
        sleep 0.2
    done
    if ! rest_up; then
        echo "REST server did not start; see $RUN/log/rest.log" >&2
        exit 1
    fi
fi

cat <<EOF
ahh servers running on loopback:
  REST (api/stars/subscription): http://127.0.0.1:$REST_PORT   log: $RUN/log/rest.log   pid: $RUN/rest.pid
  XMPP $DOMAIN (STARTTLS):       127.0.0.1:$C2S_PORT           log: $RUN/log/ejabberd.log
  TLS certificate: $RUN/tls/xmpp.crt   Java trust store: $RUN/tls/truststore.p12 (PKCS12, password changeit)
  SMS codes: GET http://127.0.0.1:$REST_PORT/_stub/sms?phone=<phone>  (also logged in rest.log)
Stop: $0 stop
EOF
