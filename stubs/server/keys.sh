#!/bin/sh
# Stand-in server (stubs/server): makes its self-signed TLS key and a trust store holding its
# certificate, into the directory given as $1:
#   stub-keystore.p12    the server's key (-Dstub.keystore)
#   stub-truststore.p12  its certificate (-Djavax.net.ssl.trustStore for the app's JVM)
# Both are PKCS12 with the password $STUB_STOREPASS (default "changeit"). An existing pair is kept.
set -eu
dir=${1:?usage: keys.sh <output directory>}
pass=${STUB_STOREPASS:-changeit}
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$dir"
[ -f "$dir/stub-keystore.p12" ] && [ -f "$dir/stub-truststore.p12" ] && exit 0
rm -f "$dir/stub-keystore.p12" "$dir/stub-truststore.p12" "$dir/stub.crt"

# Every host the app builds: the brokers' domains in data.json, the static and link hosts.
san="dns:*.mfd.test,dns:mfd.test,dns:static.mfd.test,dns:link.mfd.test"
for d in $(grep -o '"domain": *"[^"]*"' "$here/data.json" | sed 's/.*"\([^"]*\)"$/\1/' | sort -u); do
  san="$san,dns:$d.mfd.test"
done

keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=mfd.test, O=Stand-in backend" -ext "SAN=$san" \
  -storetype PKCS12 -keystore "$dir/stub-keystore.p12" -storepass "$pass" -keypass "$pass"
keytool -exportcert -alias stub -keystore "$dir/stub-keystore.p12" -storepass "$pass" -rfc -file "$dir/stub.crt"
keytool -importcert -noprompt -alias stub -file "$dir/stub.crt" \
  -storetype PKCS12 -keystore "$dir/stub-truststore.p12" -storepass "$pass"
