#!/usr/bin/env bash
# Starts the stand-in for the app's backend (REST, IFSC, socket.io) on 127.0.0.1:${1:-8080}; run the app with -Dbackend.url=http://127.0.0.1:PORT.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
work="${TMPDIR:-/tmp}/backend-stand-in"
mkdir -p "$work/classes"
cat > "$work/pom.xml" <<'POM'
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>stub</groupId><artifactId>backend</artifactId><version>1</version>
<dependencies>
<dependency><groupId>com.google.code.gson</groupId><artifactId>gson</artifactId><version>2.11.0</version></dependency>
<dependency><groupId>io.socket</groupId><artifactId>socket.io-server</artifactId><version>4.0.1</version></dependency>
<dependency><groupId>io.socket</groupId><artifactId>engine.io-server-jetty</artifactId><version>6.1.0</version></dependency>
<dependency><groupId>org.eclipse.jetty</groupId><artifactId>jetty-servlet</artifactId><version>9.4.58.v20250814</version></dependency>
<dependency><groupId>org.eclipse.jetty.websocket</groupId><artifactId>websocket-server</artifactId><version>9.4.58.v20250814</version></dependency>
</dependencies></project>
POM
mvn -q -f "$work/pom.xml" dependency:build-classpath -Dmdep.outputFile="$work/cp.txt"
cp="$(cat "$work/cp.txt")"
javac -d "$work/classes" -cp "$cp" "$here"/stub/backend/*.java
exec java -cp "$work/classes:$cp" stub.backend.Backend "${1:-8080}"
