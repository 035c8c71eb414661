#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# dependency:copy-dependencies put under target/aars, builds the bundled databases from their SQL,
# and links the resources with Debian's aapt into R (target/generated-sources/r) and
# target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r $t/assets

unpack() { # $1: folder of AARs, $2: where their classes go
  for a in "$1"/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    [ -d "$d" ] && continue
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
    done
    # aapt v1 refuses <id name="x"/> in values files, written for aapt2
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -exec \
        sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    fi
  done
}
unpack $t/aars/main $t/classes
unpack $t/aars/test $t/test-classes

for db in fontvcAndroid data; do
  rm -f $t/assets/$db.sqlite
  sqlite3 $t/assets/$db.sqlite < src/main/sql/$db.sql
done

res=(-S src/main/res)
pkgs=()
for a in $t/aars/main/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -A $t/assets -J $t/generated-sources/r --extra-packages "$extra" \
  -F $t/resources.ap_
