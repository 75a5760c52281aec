#!/bin/sh
# Starts the shop-server stand-in (stubs/server/shopserver) on 127.0.0.1:PORT.
# Compiles it with javac against the Gson jar of the local Maven repository (mvn -B -q test fetches it).
set -e
cd "$(dirname "$0")"
GSON="${HOME}/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
[ -f "$GSON" ] || mvn -B -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1
OUT="${TMPDIR:-/tmp}/shopserver-classes"
mkdir -p "$OUT"
javac -d "$OUT" -cp "$GSON" shopserver/*.java
exec java -cp "$OUT:$GSON" shopserver.ShopServer "${1:-8080}"
