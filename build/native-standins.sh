#!/usr/bin/env bash
# Builds the empty stand-ins for the engines' native libraries (stubs/native/standin.c) into
# target/native, which the tests get as java.library.path.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/native
for lib in mpv player c++_shared vlc vlcjni ijkffmpeg ijksdl ijkplayer; do
  cc -shared -fPIC -o "target/native/lib$lib.so" stubs/native/standin.c
done
