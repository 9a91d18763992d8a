#!/bin/bash
# Makes R.java for the app and for each library that reads its own R, and the resource package that Robolectric loads.
set -e
cd "$(dirname "$0")"
AAR=../aars/target/aar
OUT=target/generated-sources/r
mkdir -p "$OUT"
RES=(-S src/main/res)
PACKAGES=()
for d in "$AAR"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$OUT" -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")"
