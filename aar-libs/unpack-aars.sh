#!/bin/bash
# Unzips every copied AAR into target/unpacked/<name> and merges its classes.jar and libs/*.jar into target/classes.
set -e
target="$1"
mkdir -p "$target/unpacked" "$target/classes"
find "$target/aars" -name '*.aar' | sort | while read -r aar; do
  name=$(basename "$aar" .aar)
  dir="$target/unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
    touch "$dir/.done"
  fi
done
