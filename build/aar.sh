#!/usr/bin/env bash
# Maven resolves the Android libraries (AARs) but puts none on a class path. This unpacks each one
# that the dependency plugin listed: its classes.jar and libs/*.jar into the class output, and,
# for the main AARs, runs Debian's aapt over the app's and the libraries' resources, writing R.java
# for the app and every library package, and the resource apk that Robolectric reads.
# No argument: the main AARs (target/aars.txt). "test": the test-only AARs (target/test-aars.txt).
set -euo pipefail
t=target
if [ "${1:-}" = test ]; then list=$t/test-aars.txt out=$t/test-classes; else list=$t/aars.txt out=$t/classes; fi
mkdir -p "$out" $t/aar
res=() pkgs=()
for aar in $(tr ':' ' ' < "$list"); do
  d=$t/aar/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)  # last part of the group, artifact, version
  if [ ! -e "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    touch "$d/.done"
  fi
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
[ "${1:-}" = test ] && exit 0
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
