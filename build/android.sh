#!/usr/bin/env bash
# Part of the Maven build (generate-sources): unpacks each AAR's classes.jar into the classes folder,
# then runs aapt once over the app's resources and the AARs' resources. It writes the R classes
# (the app's, com.seldanix.sdk's and each AAR's package) and the resource apk that Robolectric reads.
set -euo pipefail
out=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
work=$out/aars
mkdir -p "$out/classes" "$work/test/classes" "$work/unpacked" "$out/generated-sources/r"
res=()
pkgs=(com.seldanix.sdk)
for aar in "$work"/main/*.aar; do
  dir=$work/unpacked/$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'; fi
  if [ -d "$dir/res" ]; then
    # aapt2's <id name="x"/> is written the older way that Debian's aapt reads
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$dir/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$work"/test/*.aar; do
  unzip -q -o -p "$aar" classes.jar > "$work/test/classes.jar"
  unzip -q -o "$work/test/classes.jar" -d "$work/test/classes" -x 'META-INF/*'
done
# The assets, with the database that src/main/sql/iran.sql describes
rm -rf "$out/assets"
cp -r "$root/src/main/assets" "$out/assets"
sqlite3 "$out/assets/iran.db" < "$root/src/main/sql/iran.sql"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" -A "$out/assets" \
  -I "$framework" -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.apk"
# The app's Manifest class is the first commit's own; aapt's copies are dropped.
find "$out/generated-sources/r" -name Manifest.java -delete
