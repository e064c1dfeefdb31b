#!/bin/bash
# Starts the app under Robolectric from the manifest's launcher (MyApp, then MainActivity), lets it
# run for START_SECONDS (default 2), prints the current destination and the texts on screen, and
# writes a PNG of the screen (default target/screen.png, or the path given as $1).
set -euo pipefail
cd "$(dirname "$0")"
bash .ci/setup
png=$(realpath -m "${1:-target/screen.png}"); mkdir -p "$(dirname "$png")"
mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtest.redirect=false \
  -Dstart.seconds="${START_SECONDS:-2}" -Dstart.png="$png" \
  | grep -aE '== |^   ' | sed 's/^.*== /== /'
