#!/bin/sh
# Installs, once per machine, what the build needs beside Java and Maven: Debian's aapt and the
# framework resources it links against, and on aarch64 the x86-64 Java that runs the tests and the
# start (Realm's native library exists for x86-64 only). Needs root.
set -e
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res >/dev/null
fi
sh "$(dirname "$0")/x64-test-jvm.sh" >/dev/null
