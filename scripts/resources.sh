#!/bin/sh
# Unpacks the AARs that Maven copied into target/aar (and target/aar-test), puts their classes on the class path,
# and runs aapt over the app's resources and theirs, writing R for the app and for every library package.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-x
RES=""
PKGS=""
for dir in aar aar-test; do
  [ -d $T/$dir ] || continue
  for a in $T/$dir/*.aar; do
    n=$(basename "$a" .aar)
    [ $dir = aar-test ] && [ -f $T/aar/$n.aar ] && continue
    x=$T/aar-x/$n
    if [ ! -d "$x" ]; then
      mkdir -p "$x" && (cd "$x" && jar xf "../../../$a")
      for f in "$x"/res/values*/*.xml; do
        [ -f "$f" ] || continue
        sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
               -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' "$f"
      done
    fi
    if [ -f "$x/classes.jar" ]; then
      if [ $dir = aar ]; then out=$T/classes; else out=$T/test-classes; fi
      (cd $out && jar xf "../aar-x/$n/classes.jar")
    fi
    [ $dir = aar ] || continue
    [ -d "$x/res" ] && RES="$RES -S $x/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${PKGS#:}"
