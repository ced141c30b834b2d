#!/usr/bin/env bash
# Build step: unpacks the AARs that copy-dependencies put in $1/aars, puts their classes on the
# class path ($1/classes) and runs Debian's aapt to make R (for the app and every AAR package)
# and the resource package $1/resources.ap_ that Robolectric loads (assets included; aapt refuses
# non-ASCII asset names, so jar adds src/main/assets).
set -euo pipefail
out=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aar-unpacked"
res_args=(); pkgs=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/aar-unpacked/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$out/classes" && jar xf "$dir/classes.jar")
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -I "$framework" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
jar -u -M -0 -f "$out/resources.ap_" -C "$base/src/main" assets
# The app keeps its own Manifest.java (the JPUSH_MESSAGE permission); drop aapt's copy of it.
for m in $(cd "$out/generated-sources/r" && find . -name Manifest.java); do
  [ -f "$base/src/main/java/$m" ] && rm "$out/generated-sources/r/$m"
done
true
