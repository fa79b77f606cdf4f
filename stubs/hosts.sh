#!/bin/bash
# Prepares a run against the site stand-in (SiteStandIn.java): writes into OUT (default /tmp/standin)
#   hosts            every host named in an http:// or https:// literal of src/main/java,
#                    plus every host folder of ROOT, mapped to 127.0.0.1 (for -Djdk.net.hosts.file)
#   standin.p12      self-signed key and certificate for those names (for SiteStandIn.java)
#   truststore.p12   that certificate alone (for -Djavax.net.ssl.trustStore)
# Usage: stubs/hosts.sh [ROOT [OUT]]     (store password: changeit)
set -e
ROOT=$1
OUT=${2:-/tmp/standin}
SRC="$(dirname "$0")/../src/main/java"
mkdir -p "$OUT"

{
	grep -rhoE 'https?://([^/"@ ]*@)?[A-Za-z0-9.-]+' "$SRC" | sed -E 's#^https?://([^@]*@)?##'
	[ -n "$ROOT" ] && ls "$ROOT"
} | tr 'A-Z' 'a-z' | grep -E '^[a-z0-9-]+(\.[a-z0-9-]+)*\.[a-z]+$' | sort -u > "$OUT/names"

{
	echo "127.0.0.1 localhost"
	sed 's/^/127.0.0.1 /' "$OUT/names"
} > "$OUT/hosts"

SAN=$(sed 's/^/dns:/' "$OUT/names" | paste -sd, -)
rm -f "$OUT/standin.p12" "$OUT/truststore.p12" "$OUT/standin.crt"
keytool -genkeypair -keystore "$OUT/standin.p12" -storetype PKCS12 -storepass changeit \
	-alias standin -keyalg RSA -keysize 2048 -validity 30 -dname "CN=site stand-in" \
	-ext "SAN=dns:localhost,$SAN" 2>/dev/null
keytool -exportcert -keystore "$OUT/standin.p12" -storepass changeit -alias standin -file "$OUT/standin.crt" 2>/dev/null
keytool -importcert -noprompt -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass changeit \
	-alias standin -file "$OUT/standin.crt" 2>/dev/null
rm -f "$OUT/names" "$OUT/standin.crt"
echo "$(($(wc -l < "$OUT/hosts") - 1)) hosts -> $OUT/hosts, $OUT/standin.p12, $OUT/truststore.p12"
