#!/bin/bash
# Unpacks the AARs that Maven copied to target/libs: classes into target/classes, resources merged
# by one aapt run that writes R for the app and every AAR package, and the resource apk Robolectric reads.
set -e
mkdir -p target/aar target/generated-sources/r target/classes
unzip -o -q target/aar/monitor.aar classes.jar -d target/aar/monitor
RES=""; PK=""
for a in target/libs/*.aar; do
  n=$(basename $a .aar); d=target/aar/$n; mkdir -p $d; unzip -q -o $a -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d target/classes -x 'META-INF/*' || true
  [ -d $d/res ] && RES="$RES -S $d/res"
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); [ -s $d/R.txt ] && PK="$PK:$p"
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ --extra-packages ${PK#:}
