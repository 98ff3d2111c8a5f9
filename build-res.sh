#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that copy-dependencies put in target/aars
# (classes into target/classes, res for aapt), then lets Debian's aapt make R for the app and every
# library package, and the resource package that Robolectric reads.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=() PKGS=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  # bugly's classes.jar is an empty file: its classes are in libs/
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if unzip -Z1 "$jar" >/dev/null 2>&1; then unzip -qo "$jar" -d $T/classes; fi
  done
  rm -f $T/classes/META-INF/MANIFEST.MF
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# What aapt v1 can't read in these libraries' res
find $T/aar -path '*/res/*' -name '*.xml' -print0 | xargs -0 sed -i \
  -e 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
find $T/aar -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 sed -i 's/"@id\//"@+id\//g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
