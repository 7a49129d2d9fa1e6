#!/bin/sh
# Unpacks the served AARs into the class output and builds R (app and AAR packages) and resources.ap_ with Debian's aapt.
# usage: aapt.sh <build dir> <class output dir> <framework-res.apk>
set -e
build=$1; classes=$2; framework=$3
res=''; pkgs=''
cd "$build/aar"
for f in *.aar; do
  d=${f%.aar}
  mkdir -p "$d" && unzip -qo "$f" -d "$d" && unzip -qo "$d/classes.jar" -d "$classes" -x 'META-INF/*' || true
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    # this aapt reads ids only in the <item type="id"> form
    sed -i 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|' "$d"/res/values/*.xml
    res="$res -S $PWD/$d/res"
  fi
done
cd - >/dev/null
aapt package -f -m --auto-add-overlay -J "$build/generated-sources/r" -F "$build/resources.ap_" \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets -I "$framework" --extra-packages "${pkgs#:}"
