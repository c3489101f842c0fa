#!/usr/bin/env bash
# The Android build steps that Maven lacks, run in generate-sources: unpacks each AAR of the
# dependency closure (target/aars.txt) and puts its classes into target/classes, builds the resource
# apk with aapt, checks the committed R.java against aapt's ids and compiles the libraries' R classes.
set -euo pipefail
T=target
export LC_ALL=C
rm -rf $T/aar $T/gen
mkdir -p $T/aar $T/gen $T/classes
res=() pkgs=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  [ -d "$d/res" ] || continue
  # aapt 1 reads neither <id name=...>, nor a format on an android: attr, nor forward @id references.
  find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -F $T/resources.ap_ -J $T/gen --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

app=$T/gen/com/dormeza/aghaniromanciah/R.java
ids() {
  awk '/class [a-z_]+ *\{/ { c = $0; sub(/.*class /, "", c); sub(/ *\{.*/, "", c) }
       /static final int [A-Za-z_0-9]+ *=/ { l = $0; gsub(/.*int |;.*| /, "", l); print c "." l }' "$1" | sort -t= -k1,1
}
wrong=$(join -t= <(ids src/main/java/com/dormeza/aghaniromanciah/R.java) <(ids $app) | awk -F= '$2 != $3')
if [ -n "$wrong" ]; then echo "R.java ids differ from aapt's (name=committed=aapt): $wrong" >&2; exit 1; fi
rm $app
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/gen -name R.java)
